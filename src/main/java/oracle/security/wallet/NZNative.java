/*
 * Bridges the wallet classes to a native library. Most package-level static methods forward to a
 * private native method, passing the shared static oss_context first, and turn failure results
 * into NZException. Wallets, personas, certificates, requests, trust points and private entries
 * travel as opaque byte arrays that the native side hands out and takes back. Identity and
 * certificate details reach Java through cache objects passed into native calls. Persona members
 * are listed by walking a native chain from a head pointer until null. The static initializer
 * loads and initializes the library before any of these calls can run.
 */
package oracle.security.wallet;

import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;

public class NZNative
{
   /**
    * Set in the static initializer from the os.name property; because it is public and non-final,
    * any other code can also reassign it.
    */
   public static boolean isWindows = false;
   /**
    * Shared by all instances: it starts at 4 and is overwritten with the current trace level each
    * time an NZNative is constructed.
    */
   private static int myDbg = 4;

   /**
    * Context handle passed as the first argument to the native wallet calls; this class's Java
    * code never assigns it.
    */
   private static byte [] oss_context;

   /**
    * Per-instance registry results read by getRegKeyList after nativegetregkeylist returns true;
    * the Java code here never writes them, and only the first numRegKeys entries of
    * registryKeyList are copied out.
    */
   private int numRegKeys = 0;
   private String[] registryKeyList;

   //native method
   private native boolean 
             nativegetregkeylist(String key, String subKey);
   private static native
             boolean nativequeryregkey(String key, String subKey);
   private static native
             boolean nativecreateregkey(String key, String subKey);
   private static native
             boolean nativequeryregvalue(String key, 
                                         String subKey, String value);
   private static native
             boolean nativedeleteregvalue(String key, 
                                          String subKey, String value);


   /**
    * Called once from the static initializer, right after the library is loaded.
    */
   private static native void nativeInitialize();

   /**
    * No null check here; the native method is declared to throw NZException itself.
    */
   static byte [] createWallet() throws NZException
   {
       return nativeCreateWallet(oss_context);
   }

   /**
    * Like createWallet, but passes the PKCS#11 library path and token password through to the
    * native side.
    */
   static byte [] createPKCS11Wallet(String libPath, 
                                     String pkcsPwd) throws NZException
   {
       return nativeCreatePKCS11Wallet(oss_context, libPath, pkcsPwd);
   }

   static boolean exportCertReq(byte [] personaPtr, 
                                String wrl) 
   {
       return nativeExportCertReq(oss_context, 
                                       personaPtr, wrl);
   }

   /**
    * A null result is the failure signal and becomes an NZException, so callers get either a
    * non-null array or an exception.
    */
   static byte [] updatePersonasWithType(byte [] walletPtr, 
                                         String password ) throws NZException
   {
      byte [] out = 
          nativeUpdatePersonasWithType(oss_context, walletPtr, password);
      if ( null == out)
         throw new NZException("update failed");
      return out;
   }

   /**
    * A false native result throws an exception with an empty message, so a normal return always
    * yields true.
    */
   static boolean putPersonasWithType(byte [] walletPtr, 
                                      String wrl,
                                      String password)
                           throws NZException
   {
        boolean iRetval = 
                  nativePutPersonasWithType(oss_context, walletPtr,
                                       wrl, password);
        if ( true != iRetval)
            throw new NZException("");
        return iRetval;
   }

   /**
    * Same contract as putPersonasWithType, but it calls the older native entry point and throws
    * NZException with no message.
    */
   static boolean putPersonasWithTypeOld(byte [] walletPtr, 
                                      String wrl,
                                      String password)
                           throws NZException
   {
        boolean iRetval = 
                  nativePutPersonasWithTypeOld(oss_context, walletPtr,
                                       wrl, password);
        if ( true != iRetval)
            throw new NZException();
        return iRetval;
   }

   /**
    * Unlike updatePersonasWithType, the native result is passed back without a null check.
    */
   static byte [] getPersonasWithType(byte [] walletBytes, String password )
   {
        return nativeGetPersonasWithType(oss_context, 
                                              walletBytes, password );
   }

   /**
    * Reads personas by wallet location (wrl) rather than from bytes already in memory; the result
    * is returned unchecked.
    */
   static byte [] getPersonasWithTypeOld(String wrl, 
                                     String password)
   {
        return nativeGetPersonasWithTypeOld(oss_context, 
                                     wrl, password );
   }

   private static native byte [] nativeGetPersonasWithTypeOld(byte [] context, 
                                                   String wrl, 
                                                   String password);

   /**
    * Throws on a false native result, so true is the only value it ever returns.
    */
   static boolean deleteCertRequest(byte [] walletPtr,
                                    byte [] persona, byte [] request)
                   throws NZException
   {
        boolean iRetval = 
                  nativeDeleteCertRequest(oss_context, walletPtr,
                                              persona, request );
        if ( false == iRetval)
            throw new NZException("Unable to delete Cert"+
                                       " Request...");
        return iRetval;
   }

   /**
    * Same pattern as deleteCertRequest; the native call reports only true or false, so the message
    * names a failed chain check as one possible cause.
    */
   static boolean deleteCertOrTP(byte [] walletPtr, byte [] persona,
                                 byte [] certOrTP )
                   throws NZException
   {
        boolean iRetval = 
                  nativeDeleteCertOrTP ( oss_context, walletPtr, 
                                             persona, certOrTP );
        if ( false == iRetval) {
            throw new NZException("Unable to delete Cert/TP,"+
                                    " Possibly Cert-Chain Check failed..");

        }
        return iRetval;
   }


   /**
    * A null result becomes an NZException, so a returned array is never null.
    */
   static byte [] getVKeyBytes(byte [] pvtPtr, 
                               String password) throws NZException
   {
        byte [] privateKeyData = nativeGetVKeyBytes 
                    ( oss_context, pvtPtr, password);
        if ( null == privateKeyData )
         throw new NZException("Failed to obtain Private Key data" +
                           " from Persona Private");
        return privateKeyData;
   }

   /**
    * Used by NZIdentity.toB64Format with the identity's stored pointer; a null string becomes an
    * NZException.
    */
   static String getB64Format(byte [] pointer) throws NZException
   {
        String b64 = nativeGetIdentityB64Format(oss_context, pointer );
        if ( null == b64)
         throw new NZException("Failed to obtain "+
                       "B64 Format from Identity.");
        return b64;
   }

   private static native byte [] nativeGetVKeyBytes 
                   (byte [] context, byte [] pvtPtr, String password);

   /**
    * keyUsages is handed to the native side as a raw Vector; a false result throws, so success
    * always returns true.
    */
   static boolean addCertReq ( byte [] persona, String certName, 
                               int algorithm, String algparams,
                               Vector keyUsages)
                throws NZException
   {
        boolean iRetval =  
            nativeAddCertReq( oss_context, persona, certName, algorithm, 
                               algparams, keyUsages);

        if(true != iRetval)
            throw new NZException("Failed to add Certreq.");
        return iRetval;
   }

   /**
    * The native call returns an int status. A status of 0 returns normally; any other code except
    * the chain case below is wrapped in NZException with that code.
    */
   static void installCert(byte [] walletPtr, byte [] personaPtr,
                          String identityType, byte [] certificate)
                                      throws NZException
   {
        int installed =
            nativeInstallCert(oss_context, 
                      walletPtr, personaPtr, identityType, certificate);

        // 29223 signals a certificate chain failure
        if(29223 == installed)
            throw new NZCertChainException();
        else if(0 != installed)
            throw new NZException(installed);
   }

   /**
    * The four registry wrappers call static natives directly, without oss_context, and return
    * their booleans unchanged.
    */
   static boolean createRegKey(String key, String subKey)
   {
        return nativecreateregkey(key, subKey);
   }
   static boolean queryRegKey(String key, String subKey)
   {
       return nativequeryregkey(key, subKey);
   }
   static boolean deleteRegValue(String key, String subKey, String value)
   {
       return nativedeleteregvalue(key, subKey, value);
   }
   static boolean queryRegValue(String key, String subKey, String value)
   {
       return nativequeryregvalue(key, subKey, value);
   }
   /**
    * Returns null when the native listing fails, otherwise a new Vector of the first numRegKeys
    * names. For example, numRegKeys 2 copies registryKeyList[0] and [1]; numRegKeys 0 gives an
    * empty Vector.
    */
   public Vector getRegKeyList(String key, String subKey)
   {
       boolean iRetval = nativegetregkeylist(key, subKey);
       if (iRetval == true)
       {
           Vector retVal = new Vector();
           
           for ( int i = 0; i < numRegKeys ; i ++ )
           {
               retVal.addElement(registryKeyList[i]);
           }
           return retVal;
       }
       else 
           return null;
   }

   /**
    * Walks the native chain of certificate requests: the head comes from the persona, and each
    * further element comes from nativeGetNextCertReqPtr, stopping at the first null. An empty
    * chain logs a warning and returns an empty enumeration, never null.
    */
   static Enumeration getPersonaCertReqs( byte [] personaPtr )
   {
      Vector certReqList = new Vector();
      byte [] certReqPtr = nativeGetPersonaCertReqsList( oss_context, personaPtr );
      byte [] nextPtr = certReqPtr;

      if ( null == certReqPtr)
      {
         AdminTRACE.trace("Warning: Empty CertReq List.");
      }
      else 
      {
        // The do-while is safe because the head was already checked for null. With head A,
        // next(A)=B and next(B)=null, the enumeration yields A and then B.
        do  {
               certReqList.addElement(nextPtr);
               nextPtr = nativeGetNextCertReqPtr(nextPtr);
        } while ( null != nextPtr );
      }
      return certReqList.elements();
   }
   
   private static native byte [] nativeGetPersonaCertReqsList(byte [] context, byte [] personaPtr);

   /**
    * Each cache getter creates an empty cache, passes it to the matching native call as its
    * returnValues argument, and returns it only when the call reports true; otherwise it throws.
    */
   static WalletCache getWalletCache(byte[] pointer)
              throws NZException
   {
       WalletCache cache = new WalletCache();
       boolean iRetval = nativeGetWCache ( oss_context, pointer, cache);

       if ( true != iRetval )
        throw new NZException("failed to get wallet cache");

      return cache;
   }

   static PersonaCache getPersonaCache(byte[] pointer)
              throws NZException
   {
       PersonaCache cache = new PersonaCache();
       boolean iRetval = nativeGetPCache ( oss_context, pointer, cache);

       if ( true != iRetval )
        throw new NZException("failed to get Persona cache");

       return cache;
   }

   static PersonaPvtCache getPersonaPvtCache(byte[] pointer)
              throws NZException
   {
       PersonaPvtCache cache = new PersonaPvtCache();
       boolean iRetval = nativeGetPPrivCache ( oss_context, pointer, cache);

       if ( true != iRetval )
        throw new NZException("failed to get Persona Private cache");

       return cache;
   }

   static IdentityCache getIdentityCache(byte[] pointer)
              throws NZException
   {
       IdentityCache cache = new IdentityCache();
       boolean iRetval = nativeGetICache ( oss_context, pointer, cache);

       if ( true != iRetval )
        throw new NZException("failed to get identity cache");

       return cache;
   }

   /**
    * Called by the NZCertificate constructor after the identity cache has already been read for
    * the same pointer.
    */
   static CertificateCache getCertificateCache(byte[] pointer)
              throws NZException
   {
       CertificateCache cache = new CertificateCache();
       boolean iRetval = nativeGetCCache ( oss_context, pointer, cache);

       if ( true != iRetval )
        throw new NZException("failed to get Cert cache");

       return cache;
   }

   private static native 
    boolean nativeGetPCache (byte [] context, byte [] prsnPtr, 
                             PersonaCache returnValues);


   /**
    * Returns the native boolean unchanged; there is no exception path.
    */
   static boolean containsPKCS11Info(byte [] walletPtr) {
    return nativeContainsPKCS11Info(oss_context, walletPtr);
   }

   private static native
    boolean nativeContainsPKCS11Info(byte [] context, byte [] iptr);

   /**
    * Same chain walk as getPersonaCertReqs, starting from the wallet's persona list; an empty list
    * logs a warning and returns an empty enumeration.
    */
   static Enumeration getPersonas(byte [] walletPtr)
   {
      Vector personaList = new Vector();
      byte [] personaPtr = nativeGetWalletPersonaListPtr(oss_context, walletPtr );
      byte [] nextPtr = personaPtr;

      if ( null == personaPtr)
      {
         AdminTRACE.trace("Warning: Empty Persona List.");
      }
      else 
      {
        do  {
               personaList.addElement(nextPtr);
               nextPtr = nativeGetNextPersonaPtr(nextPtr);
        } while ( null != nextPtr );
      }
      return personaList.elements();
   }

   /**
    * Chain walk over the persona's private entries using nativeGetNextPPrivPtr, with the same
    * empty-list handling.
    */
   static Enumeration getPersonaPrivates(byte [] personaPtr )
   {
      Vector briefcaseList = new Vector();
      byte [] briefcasePtr = nativeGetPersonaPrivatesList(oss_context, personaPtr );
      byte [] nextPtr = briefcasePtr;

      if ( null == briefcasePtr)
      {
         AdminTRACE.trace("Warning: Empty Private List.");
      }
      else 
      {
        do  {
               briefcaseList.addElement(nextPtr);
               nextPtr = nativeGetNextPPrivPtr(nextPtr);
        } while ( null != nextPtr );
      }
      return briefcaseList.elements();
   }
   /**
    * Chain walk over the persona's trust points using nativeGetNextTPPtr, with the same empty-list
    * handling.
    */
   static Enumeration getPersonaTPs(byte [] personaPtr)
   {
      Vector tpList = new Vector();
      byte [] tpPtr = nativeGetPersonaTPsList(oss_context, personaPtr );
      byte [] nextPtr = tpPtr;

      if ( null == tpPtr)
      {
         AdminTRACE.trace("Warning: Empty TP List.");
      }
      else 
      {
        do  {
               tpList.addElement(nextPtr);
               nextPtr = nativeGetNextTPPtr(nextPtr);
        } while ( null != nextPtr );
      }
      return tpList.elements();

   }
   /**
    * Chain walk over the persona's certificates using nativeGetNextCertPtr, with the same
    * empty-list handling.
    */
   static Enumeration getPersonaCerts(byte[] personaPtr)
   {

      Vector certList = new Vector();
      byte [] certPtr = nativeGetPersonaCertsList(oss_context, personaPtr );
      byte [] nextPtr = certPtr;

      if ( null == certPtr)
      {
         AdminTRACE.trace("Warning: Empty Cert List.");
      }
      else 
      {
        do  {
               certList.addElement(nextPtr);
               nextPtr = nativeGetNextCertPtr(nextPtr);
        } while ( null != nextPtr );
      }
      return certList.elements();
   }

   /**
    * Traces before the native free; the native boolean is not read, so this returns true on every
    * normal return.
    */
   static boolean destroyWallet(byte [] walletPtr)
   {
           AdminTRACE.trace("Destroying wallet...");
       nativeDestroyWallet(oss_context, walletPtr);
       return true;
   }

   static boolean verifyLdapDN(byte [] walletPtr, 
                               String ldapDN)
   {
       return true;
   }
   static boolean verifyPassword(byte [] walletPtr, String password)
   {
       return true;
   }

   static boolean verifyPersona(byte [] walletPtr, 
                                String password)
   {
       return true;
   }
   static boolean verifyRioType(byte [] walletPtr, int rioType)
   {
       return true;
   }
   static boolean verifyWrl(byte [] walletPtr, 
                            String wrl)
   {
       return true;
   }

   /**
    * The PKCS#11 setters and getters pass the wallet handle and value through and return the
    * native result unchanged.
    */
   static boolean setPKCS11Pwd(byte [] pkcs11WalletPtr, 
                               String pkcsPassword)
   {
       return nativeSetPKCS11Pwd(oss_context, pkcs11WalletPtr, pkcsPassword);
   }
   static boolean setPKCS11Library(byte [] pkcs11WalletPtr, 
                                   String libraryPath)
   {
       return nativeSetPKCS11Library(oss_context, pkcs11WalletPtr, 
                                     libraryPath);
   }
   static String getPKCS11Library(byte [] pkcs11WalletPtr)
   {
       return nativeGetPKCS11Library(oss_context, pkcs11WalletPtr);
   }

   static String getPKCS11Token(byte [] pkcs11WalletPtr)
   {
       return nativeGetPKCS11Token(oss_context, pkcs11WalletPtr);
   }

   /**
    * Status 0 returns true; any other status is thrown as an NZException carrying that code, so
    * false is never returned.
    */
   static boolean testPKCS11Wallet(byte [] walletPtr)
          throws NZException
   {
        int iRetval = nativeTestPKCS11Wallet(oss_context, walletPtr);
        if ( 0 == iRetval )
           return true;
        throw new NZException(iRetval);
   }

   /**
    * Same status contract as testPKCS11Wallet: 0 means converted, and any other value throws with
    * that code.
    */
   static boolean convertToPKCS11(byte [] walletPtr,
                                  String pkcsLibraryPath,
                                  String pkcsPwd)
          throws NZException
   {
        int iRetval = nativeConvertToPKCS11(oss_context,
                                  walletPtr, pkcsLibraryPath, pkcsPwd);
        if ( 0 == iRetval )
           return true;
        throw new NZException(iRetval);
   }
   /**
    * A null result from the native lookup throws, so callers always get a non-null path string.
    */
   static String getDefaultWRL() throws NZException
   {
      String pathName = nativeGetDefaultWRL(oss_context);
      if (null == pathName)
         throw new NZException("Failed to obtain default WRL for wallets.");
      return pathName;
   }
   /**
    * Returns a fixed registry WRL without calling native code; it is declared to throw
    * NZException, but this body never does.
    */
   static String getRegistryWRL() throws NZException
   {
      return "reg:DEFAULT";
   }
   static boolean isLibDomestic() 
   {
      return NZNative.nativeIsLibDomestic(oss_context);
   }

   /**
    * Asks the native side for the alias count, then fetches each alias by index from 0 to count-1.
    * For example, count 3 makes three lookups with i = 0, 1 and 2. A count of 0 gives an empty
    * array, and a negative count makes the array allocation throw NegativeArraySizeException.
    */
   static String[] getSecretStoreAliases(byte [] walletPtr)
   {
      int count = getSecretStoreAliasCount(oss_context, walletPtr);
      String[] aliases = new String[count];
      for ( int i = 0; i < count; ++i)
         aliases[i] = getSecretStoreAlias(oss_context, walletPtr, i);

      return aliases;
   }
   //native method declarations
   private static native String nativeGetIdentityB64Format
                       (byte [] context, byte [] identityPtr);
   private static native boolean nativeDestroyWallet(byte [] context, byte [] iptr);
   private static native boolean nativeDeleteCertOrTP 
                                      (byte [] context, byte [] walletPtr, 
                                       byte [] persona, byte [] certOrTP);
   private static native boolean nativeDeleteCertRequest 
                                      (byte [] context, byte [] walletPtr, 
                                       byte [] persona, byte [] certReq);
   private static native byte [] nativeUpdatePersonasWithType 
                               (byte [] context, byte [] walletPtr, 
                                String password);
   private static native boolean nativePutPersonasWithType  
                                      (byte [] context, byte [] walletPtr, 
                                       String wrl,  String password);
   private static native boolean nativePutPersonasWithTypeOld  
                                     (byte [] context, byte [] walletPtr, 
                                      String wrl,  String password);

   private static native byte [] nativeGetPersonasWithType   
                                (byte [] context, byte [] walletBytes, String password);
   private static native boolean nativeAddCertReq 
                              (byte [] context, byte [] personaSrc, 
                               String certName,
                               int algorithm, String algparams, Vector keyUsages);

   private static native boolean nativeGetICache (byte [] context, 
                                         byte [] identityPtr, IdentityCache  returnValues);
   private static native boolean nativeGetCCache (byte [] context, byte [] certPtr, 
                                         CertificateCache returnValues);


   private static native boolean nativeGetPPrivCache (byte [] context, byte [] privatePtr,
                                            PersonaPvtCache returnValues);

   private static native byte [] nativeGetWalletPersonaListPtr(byte [] context, 
                                                         byte [] walletPtr);
   /**
    * The next-pointer natives take only the current element, with no context; every chain walk
    * above stops when one of them returns null.
    */
   private static native byte [] nativeGetNextPersonaPtr
                                          (byte [] personaPtr);
   private static native byte [] nativeGetNextPPrivPtr
                                          (byte [] pvtPtr);
   private static native byte [] nativeGetNextTPPtr
                                          (byte [] tpPtr);
   private static native byte [] nativeGetNextCertPtr
                                           (byte [] certPtr);
   private static native boolean nativeGetWCache
                                 (byte [] context, byte [] walletPtr, 
                                  WalletCache returnValues);
   private static native byte [] nativeGetNextCertReqPtr
                                                (byte [] certReqPtr);
   private static native byte [] nativeGetPersonaPrivatesList
                               (byte [] context, byte [] personaPtr);
   private static native byte [] nativeGetPersonaTPsList
                                (byte [] context, byte [] prsnPtr);
   private static native byte [] nativeGetPersonaCertsList
                               (byte [] context, byte [] personaPtr);
   private static native boolean nativeSetPKCS11Pwd
                               (byte [] context, byte [] pkcsWalletPtr, 
                                String password);
   private static native boolean nativeSetPKCS11Library
      (byte [] context, byte [] pkcsWalletPtr, String libPath);
   private static native String nativeGetPKCS11Library
                               (byte [] context, byte [] pkcsWalletPtr);

   private static native String nativeGetPKCS11Token
                               (byte [] context, byte [] pkcsWalletPtr);

   private static native byte [] nativeCreateWallet(byte [] context) 
                                                        throws NZException;
   private static native byte [] nativeCreatePKCS11Wallet(byte [] context, 
                                          String libPath, String pkcsPwd)
                                                        throws NZException;
   private static native boolean nativeExportCertReq(byte [] context, 
                                           byte [] personaPtr, String wrl);
   private static native int nativeConvertToPKCS11(byte [] context, 
                                   byte [] walletPtr,
                                   String pkcsLibPath,
                                   String pkcsTokenPassword);
   private static native String nativeGetDefaultWRL(byte [] context) ;
   private static native boolean nativeIsLibDomestic(byte [] context);
   private static native
    int nativeTestPKCS11Wallet(byte [] contextPtr, byte [] iptr);
   /**
    * Bounds the index range that getSecretStoreAliases passes to getSecretStoreAlias.
    */
   private static native
    int getSecretStoreAliasCount(byte [] contextPtr, byte [] iptr);
   private static native
    String getSecretStoreAlias(byte [] contextPtr, byte [] iptr, int i);
   /**
    * Returns an int status rather than a boolean, so installCert can tell the chain-failure code
    * apart from other errors.
    */
   private static native
    int nativeInstallCert(byte [] context, byte [] walletPtr, byte [] personaPtr,
                     String identityType,    byte [] certificate);

  /**
   * Runs once at class initialization, before any static method here executes. It records whether
   * the OS name starts with Windows; a missing os.name falls back to DEFAULT and so counts as not
   * Windows. It loads owm2 before calling nativeInitialize, because a native method called before
   * its library is loaded throws UnsatisfiedLinkError.
   */
  static 
  {
      isWindows = System.getProperty("os.name", "DEFAULT").startsWith("Windows");
     System.loadLibrary("owm2");
     nativeInitialize();

  }




  /**
   * Each construction refreshes the shared static myDbg from the current trace level.
   */
  public NZNative()
  {
      myDbg = AdminTRACE.getLevel();
  }
}
