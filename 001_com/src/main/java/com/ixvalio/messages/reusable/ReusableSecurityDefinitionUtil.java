/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ixvalio.messages.reusable;

public class ReusableSecurityDefinitionUtil  {
 
}
