package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

/**
 * AuthenticationResponse - AuthenticationResponse interface.
 */
public interface AuthenticationResponse extends StructureInterface
{
   /** Codec type of the structure. */
   short AuthenticationResponse_CODEC_TYPE = 87;

   /**
    * <code>clone</code> creates a clone of this object.
    *
    * @return a clone of this <code>AuthenticationResponse</code>.
    */
   public AuthenticationResponse clone();

   /**
    * <code>isSetCanLogin</code> returns true if the <code>CanLogin</code> is set.
    *
    * @return <code>true</code> if the <code>CanLogin</code> is set.
    */
   public boolean isSetCanLogin();

   /**
    * <code>getCanLogin</code> returns the <code>CanLogin</code>.
    *
    * @return The <code>CanLogin</code>.
    */
   public boolean getCanLogin();

   /**
    * <code>setCanLogin</code> sets the <code>CanLogin</code>.
    *
    * @param canLogin The <code>CanLogin</code>.
    */
   public void setCanLogin(final boolean canLogin);

   /**
    * <code>isSetAuthenticationStatus</code> returns true if the <code>AuthenticationStatus</code> is set.
    *
    * @return <code>true</code> if the <code>AuthenticationStatus</code> is set.
    */
   public boolean isSetAuthenticationStatus();

   /**
    * <code>getAuthenticationStatus</code> returns the <code>AuthenticationStatus</code>.
    *
    * @return The <code>AuthenticationStatus</code>.
    */
   public int getAuthenticationStatus();

   /**
    * <code>setAuthenticationStatus</code> sets the <code>AuthenticationStatus</code>.
    *
    * @param authenticationStatus The <code>AuthenticationStatus</code>.
    */
   public void setAuthenticationStatus(final int authenticationStatus);

   /**
    * <code>isSetAuthenticationFailureReason</code> returns true if the <code>AuthenticationFailureReason</code> is set.
    *
    * @return <code>true</code> if the <code>AuthenticationFailureReason</code> is set.
    */
   public boolean isSetAuthenticationFailureReason();

   /**
    * <code>getAuthenticationFailureReason</code> returns the <code>AuthenticationFailureReason</code>.
    *
    * @return The <code>AuthenticationFailureReason</code>.
    */
   public String getAuthenticationFailureReason();

   /**
    * <code>setAuthenticationFailureReason</code> sets the <code>AuthenticationFailureReason</code>.
    *
    * @param authenticationFailureReason The <code>AuthenticationFailureReason</code>.
    */
   public void setAuthenticationFailureReason(final String authenticationFailureReason);
}
