/*
 * Holds an authentication response with a boolean login permission, an integer status and a text
 * failure reason. Each has a flag raised by its setter, so an explicit false or 0 can be told
 * apart from an unset field. clone, equals, hashCode and toString are built on these fields and
 * flags. equals and toString read the other side through the AuthenticationResponse getters, so
 * other implementations can take part. createDefault returns an instance with no field set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * AuthenticationResponseBean - AuthenticationResponse structure.
 */
public class AuthenticationResponseBean extends AbstractStructure implements AuthenticationResponse
{
   /** Unique ID for serializer. */
   private static final long serialVersionUID = 10275539472837495L;

   @Override
   public AuthenticationResponseBean clone()
   {
      final AuthenticationResponseBean cloned = (AuthenticationResponseBean) super.clone();

      // The two primitives are copied only when their flag is set, so these lines do not mark an
      // unset canLogin or status as set on the copy; the reason is copied whenever it is non-null.
      if(isSetCanLogin) cloned.setCanLogin(canLogin);
      if(isSetAuthenticationStatus) cloned.setAuthenticationStatus(authenticationStatus);
      if(authenticationFailureReason != null) cloned.setAuthenticationFailureReason(authenticationFailureReason);

      return cloned;
   }

   /* -----------------------
   --------- EQUALS ---------
   ------------------------ */

   @Override
   public boolean equals(final Object obj)
   {
      if(this == obj)
      {
         return true;
      }

      if(!(obj instanceof AuthenticationResponse))
      {
         return false;
      }

      final AuthenticationResponse other = (AuthenticationResponse) obj;

      // Login permission must match in both flag and value, so an unset canLogin, which reads as
      // false, differs from one set explicitly to false.
      if(isSetCanLogin != other.isSetCanLogin())
      {
         return false;
      }
      else if(canLogin != other.getCanLogin())
      {
         return false;
      }

      // The status is compared by value alone, so an unset status equals one explicitly set to 0;
      // the reason follows the null-safe pattern and its flag is ignored.
      if(authenticationStatus != other.getAuthenticationStatus())
      {
         return false;
      }

      if(authenticationFailureReason == null)
      {
         if(other.getAuthenticationFailureReason()!=null)
         {
            return false;
         }
      }
      else if(!authenticationFailureReason.equals(other.getAuthenticationFailureReason()))
      {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode()
   {
      // canLogin adds 1 or 0 and the status adds its raw value, so a response with canLogin true,
      // status 3 and no reason hashes to super.hashCode() + 4; the sum wraps on int overflow.
      int result = 0;

      result += super.hashCode();
      result += canLogin?1:0;
      result += authenticationStatus;
      if(authenticationFailureReason != null) result += authenticationFailureReason.hashCode();

      return result;
   }

   /* -----------------------
   --------- TOSTRING -------
   ------------------------ */

   @Override
   public String toString()
   {
      return toString(this);
   }

   /**
    * Prints only fields whose flag is set. With just setCanLogin(true) called, the result is
    * [AuthenticationResponseBean|canLogin: true followed by the customFieldsToString text and the
    * closing bracket; with nothing set, only the class name, the bar and that text appear.
    */
   public static String toString(final AuthenticationResponse authenticationResponse)
   {
      final StringBuilder sb = new StringBuilder();

      sb.append('[');
      sb.append(authenticationResponse.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;

      if(authenticationResponse.isSetCanLogin())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("canLogin");
         sb.append(": ");
         sb.append(authenticationResponse.getCanLogin());
         first = false;
      }
      if(authenticationResponse.isSetAuthenticationStatus())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("authenticationStatus");
         sb.append(": ");
         sb.append(authenticationResponse.getAuthenticationStatus());
         first = false;
      }
      if(authenticationResponse.isSetAuthenticationFailureReason())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("authenticationFailureReason");
         sb.append(": ");
         sb.append(authenticationResponse.getAuthenticationFailureReason());
         first = false;
      }

      sb.append(customFieldsToString(authenticationResponse.getCustomFields()));

      sb.append(']');
      return sb.toString();
   }

   /* -----------------------
   ----- CANLOGIN -----
   ------------------------ */
   /**
    * <code>isSetCanLogin</code> returns true if the <code>CanLogin</code> is set.
    *
    * @return <code>true</code> if the <code>CanLogin</code> is set.
    */
   public boolean isSetCanLogin()
   {
      return isSetCanLogin;
   }

   /**
    * The false default is what getCanLogin returns while the field is unset, and isSetCanLogin is
    * the only way to tell that case from an explicit false.
    */
   protected boolean canLogin = false; //Default
   protected boolean isSetCanLogin;

   /**
    * <code>getCanLogin</code> returns the <code>CanLogin</code>.
    *
    * @return The <code>CanLogin</code>.
    */
   public boolean getCanLogin()
   {
      return canLogin;
   }

   /**
    * <code>setCanLogin</code> sets the <code>CanLogin</code>.
    *
    * @param canLogin The <code>CanLogin</code>.
    */
   public void setCanLogin(final boolean canLogin)
   {
      this.canLogin = canLogin;
      this.isSetCanLogin = true;
   }

   /* -----------------------
   ----- AUTHENTICATIONSTATUS -----
   ------------------------ */
   /**
    * <code>isSetAuthenticationStatus</code> returns true if the <code>AuthenticationStatus</code> is set.
    *
    * @return <code>true</code> if the <code>AuthenticationStatus</code> is set.
    */
   public boolean isSetAuthenticationStatus()
   {
      return isSetAuthenticationStatus;
   }

   /**
    * 0 is returned while the status is unset; unlike canLogin, equals does not consult this
    * field's flag.
    */
   protected int authenticationStatus = 0; //Default
   protected boolean isSetAuthenticationStatus;

   /**
    * <code>getAuthenticationStatus</code> returns the <code>AuthenticationStatus</code>.
    *
    * @return The <code>AuthenticationStatus</code>.
    */
   public int getAuthenticationStatus()
   {
      return authenticationStatus;
   }

   /**
    * <code>setAuthenticationStatus</code> sets the <code>AuthenticationStatus</code>.
    *
    * @param authenticationStatus The <code>AuthenticationStatus</code>.
    */
   public void setAuthenticationStatus(final int authenticationStatus)
   {
      this.authenticationStatus = authenticationStatus;
      this.isSetAuthenticationStatus = true;
   }

   /* -----------------------
   ----- AUTHENTICATIONFAILUREREASON -----
   ------------------------ */
   /**
    * <code>isSetAuthenticationFailureReason</code> returns true if the <code>AuthenticationFailureReason</code> is set.
    *
    * @return <code>true</code> if the <code>AuthenticationFailureReason</code> is set.
    */
   public boolean isSetAuthenticationFailureReason()
   {
      return isSetAuthenticationFailureReason;
   }

   protected String authenticationFailureReason = null;
   protected boolean isSetAuthenticationFailureReason;

   /**
    * <code>getAuthenticationFailureReason</code> returns the <code>AuthenticationFailureReason</code>.
    *
    * @return The <code>AuthenticationFailureReason</code>.
    */
   public String getAuthenticationFailureReason()
   {
      return authenticationFailureReason;
   }

   /**
    * <code>setAuthenticationFailureReason</code> sets the <code>AuthenticationFailureReason</code>.
    *
    * @param authenticationFailureReason The <code>AuthenticationFailureReason</code>.
    */
   public void setAuthenticationFailureReason(final String authenticationFailureReason)
   {
      this.authenticationFailureReason = authenticationFailureReason;
      // The flag is raised even for a null reason, so toString then prints
      // authenticationFailureReason: null while equals and hashCode treat the reason as absent.
      this.isSetAuthenticationFailureReason = true;
   }

   /**
    * <code>getCodecType</code> returns the codec type.
    *
    * @return The codec type.
    */
   @Override
   public short getCodecType()
   {
      // Returns the constant declared on the AuthenticationResponse interface, 87.
      return AuthenticationResponse_CODEC_TYPE;
   }

   public static AuthenticationResponseBean createDefault()
   {
      // No setter is called, so every flag stays false and the getters return false, 0 and null.
      final AuthenticationResponseBean value = new AuthenticationResponseBean();

      return value;
   }
}
