/*
 * Field annotation kept at runtime, so reflection can read the single display-name string it
 * carries.
 */
package com.ixvalio.st.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyDisplayName {
	public String value();
}
