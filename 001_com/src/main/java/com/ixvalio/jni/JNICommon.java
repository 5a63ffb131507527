/*
 * Loads the stutil native library in the static initializer, which runs once when a subclass is
 * first initialized. On Windows, stutil64 is chosen when sun.arch.data.model is "64"; other
 * systems load stutil.
 */
package com.ixvalio.jni;

/**
 * Base JNI class loading the stutil native library for the current platform
 */
public abstract class JNICommon
{
    static
    {
        try {
            String osName = System.getProperty("os.name") ;

            if(osName.contains("Windows"))
            {
                String archi = System.getProperty("sun.arch.data.model") ;

                // If the property is absent, archi is null and this call throws, which ends up in
                // the catch below.
                if(archi.equals("64"))
                {
                    System.loadLibrary("stutil64");
                    System.err.println("stutil64.dll loaded\n");
                }
                else
                {
                    System.loadLibrary("stutil");
                    System.err.println("stutil.dll loaded\n");
                }
            }
            else
            {
                System.loadLibrary("stutil");
                System.err.println("stutil.so loaded\n") ;
            }
        }
        catch (Throwable t) {
            // Any Throwable is only printed, so class initialization still succeeds.
            System.err.println("Error during loading : " + t + "\n");
        }
    }
}
