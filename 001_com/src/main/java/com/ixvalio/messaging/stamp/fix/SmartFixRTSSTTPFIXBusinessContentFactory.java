/*
 * Creates the body and codec objects for FIX messages from a type string. FIX session-level
 * control types each get their own content class. Any other type, including null, gets an
 * STTPBusinessContent tagged with that type. Every codec created shares the dictionary factory
 * given to the constructor.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.smartfix.FIXBusinessContentPrinter;
import com.ixvalio.smartfix.FIXControlClassEnum;
import com.ixvalio.smartfix.codec.dd.DataDictionaryFactory;
import com.ixvalio.smartfix.codec.dd.DefaultDataDictionaryFactory;
import com.ixvalio.smartfix.control.FIXHeartBeatBusinessContent;
import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.smartfix.control.FIXResendRequestBusinessContent;
import com.ixvalio.smartfix.control.FIXSequenceResetBusinessContent;
import com.ixvalio.smartfix.control.FIXSessionRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXTestRequestBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;
import com.ixvalio.stamp4j.CodecException;

public class SmartFixRTSSTTPFIXBusinessContentFactory implements BusinessContentFactory {

    /**
     * Passed unchanged to every codec created by newBusinessContentCodec.
     */
    DataDictionaryFactory dataDictionaryFactory;

    public SmartFixRTSSTTPFIXBusinessContentFactory(DefaultDataDictionaryFactory defaultDataDictionaryFactory) {
        dataDictionaryFactory = defaultDataDictionaryFactory;
    }

    @Override
    public BusinessContent newBusinessContent(String type) {
        if (type != null) {
            // A null result from codeOf means the type is not a session control type and is
            // handled as business content.
            FIXControlClassEnum fixControlClass = FIXControlClassEnum.codeOf(type);
            if (fixControlClass != null) {
                switch (fixControlClass) {
                    case Heartbeat:
                        return new FIXHeartBeatBusinessContent();
                    case Logon:
                        return new FIXLogonBusinessContent();
                    case TestRequest:
                        return new FIXTestRequestBusinessContent();
                    case ResendRequest:
                        return new FIXResendRequestBusinessContent();
                    case Reject:
                        return new FIXSessionRejectBusinessContent();
                    case SequenceReset:
                        return new FIXSequenceResetBusinessContent();
                    case Logout:
                        return new FIXLogoutBusinessContent();
                    default:
                        // Reached only for a control class that has no content class listed above.
                        throw new CodecException("Type does not exist");
                }
            } else {
                // The body is tagged with the raw type string so that business content keeps its
                // class name.
                STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
                sttpBusinessContent.setBusinessClass(type);
                return sttpBusinessContent;
            }
        } else {
            // Matches the non-control branch; the business class is set to null here.
            STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
            sttpBusinessContent.setBusinessClass(type);
            return sttpBusinessContent;
        }
    }

    @Override
    public BusinessContentCodec newBusinessContentCodec(String string) {
        // The argument is ignored, so every content type gets an equivalent new codec instance.
        return new SmartFIXRTSFIXBusinessContentCodec(dataDictionaryFactory);
    }

    @Override
    public BusinessContentPrinter newBusinessContentPrinter() {
        // A new FIX printer is returned on each call.
        return new FIXBusinessContentPrinter();
    }
}
