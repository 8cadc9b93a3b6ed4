/*
 * Stand-in for Oracle's native wallet library owm2, which cannot be had. Not Oracle's code.
 * Every native of oracle.security.wallet.NZNative is forwarded, with the same name and arguments,
 * to the static method of oracle.security.wallet.Owm2 (stubs/java), which does the work; the one
 * instance native, nativegetregkeylist, passes its NZNative object first.
 */
#include <jni.h>

static jmethodID find(JNIEnv *e, jclass *impl, const char *name, const char *sig)
{
    *impl = (*e)->FindClass(e, "oracle/security/wallet/Owm2");
    return *impl ? (*e)->GetStaticMethodID(e, *impl, name, sig) : NULL;
}

/* FWD(return type, Call...Method kind, name, signature, (parameters), arguments) */
#define FWD(R, K, name, sig, params, ...)                                        \
    JNIEXPORT R JNICALL Java_oracle_security_wallet_NZNative_##name params      \
    {                                                                           \
        jclass impl;                                                            \
        jmethodID m = find(e, &impl, #name, sig);                               \
        return m ? (*e)->CallStatic##K##Method(e, impl, m, __VA_ARGS__) : 0;   \
    }

#define B  "[B"
#define S  "Ljava/lang/String;"
#define W  "Loracle/security/wallet/"
typedef jbyteArray b;
typedef jstring s;
typedef jobject o;

JNIEXPORT void JNICALL Java_oracle_security_wallet_NZNative_nativeInitialize(JNIEnv *e, jclass c)
{
    jclass impl;
    jmethodID m = find(e, &impl, "nativeInitialize", "()V");
    if (m)
        (*e)->CallStaticVoidMethod(e, impl, m);
}

FWD(jboolean, Boolean, nativegetregkeylist, "(" W "NZNative;" S S ")Z", (JNIEnv *e, jobject t, s k, s sk), t, k, sk)
FWD(jboolean, Boolean, nativequeryregkey, "(" S S ")Z", (JNIEnv *e, jclass c, s k, s sk), k, sk)
FWD(jboolean, Boolean, nativecreateregkey, "(" S S ")Z", (JNIEnv *e, jclass c, s k, s sk), k, sk)
FWD(jboolean, Boolean, nativequeryregvalue, "(" S S S ")Z", (JNIEnv *e, jclass c, s k, s sk, s v), k, sk, v)
FWD(jboolean, Boolean, nativedeleteregvalue, "(" S S S ")Z", (JNIEnv *e, jclass c, s k, s sk, s v), k, sk, v)

FWD(jbyteArray, Object, nativeCreateWallet, "(" B ")" B, (JNIEnv *e, jclass c, b x), x)
FWD(jbyteArray, Object, nativeCreatePKCS11Wallet, "(" B S S ")" B, (JNIEnv *e, jclass c, b x, s l, s p), x, l, p)
FWD(jbyteArray, Object, nativeGetPersonasWithTypeOld, "(" B S S ")" B, (JNIEnv *e, jclass c, b x, s w, s p), x, w, p)
FWD(jbyteArray, Object, nativeGetPersonasWithType, "(" B B S ")" B, (JNIEnv *e, jclass c, b x, b w, s p), x, w, p)
FWD(jbyteArray, Object, nativeUpdatePersonasWithType, "(" B B S ")" B, (JNIEnv *e, jclass c, b x, b w, s p), x, w, p)
FWD(jboolean, Boolean, nativePutPersonasWithType, "(" B B S S ")Z", (JNIEnv *e, jclass c, b x, b w, s n, s p), x, w, n, p)
FWD(jboolean, Boolean, nativePutPersonasWithTypeOld, "(" B B S S ")Z", (JNIEnv *e, jclass c, b x, b w, s n, s p), x, w, n, p)
FWD(jboolean, Boolean, nativeDestroyWallet, "(" B B ")Z", (JNIEnv *e, jclass c, b x, b w), x, w)

FWD(jbyteArray, Object, nativeGetWalletPersonaListPtr, "(" B B ")" B, (JNIEnv *e, jclass c, b x, b w), x, w)
FWD(jbyteArray, Object, nativeGetPersonaPrivatesList, "(" B B ")" B, (JNIEnv *e, jclass c, b x, b p), x, p)
FWD(jbyteArray, Object, nativeGetPersonaCertReqsList, "(" B B ")" B, (JNIEnv *e, jclass c, b x, b p), x, p)
FWD(jbyteArray, Object, nativeGetPersonaCertsList, "(" B B ")" B, (JNIEnv *e, jclass c, b x, b p), x, p)
FWD(jbyteArray, Object, nativeGetPersonaTPsList, "(" B B ")" B, (JNIEnv *e, jclass c, b x, b p), x, p)
FWD(jbyteArray, Object, nativeGetNextPersonaPtr, "(" B ")" B, (JNIEnv *e, jclass c, b p), p)
FWD(jbyteArray, Object, nativeGetNextPPrivPtr, "(" B ")" B, (JNIEnv *e, jclass c, b p), p)
FWD(jbyteArray, Object, nativeGetNextCertReqPtr, "(" B ")" B, (JNIEnv *e, jclass c, b p), p)
FWD(jbyteArray, Object, nativeGetNextCertPtr, "(" B ")" B, (JNIEnv *e, jclass c, b p), p)
FWD(jbyteArray, Object, nativeGetNextTPPtr, "(" B ")" B, (JNIEnv *e, jclass c, b p), p)

FWD(jboolean, Boolean, nativeGetWCache, "(" B B W "WalletCache;)Z", (JNIEnv *e, jclass c, b x, b p, o r), x, p, r)
FWD(jboolean, Boolean, nativeGetPCache, "(" B B W "PersonaCache;)Z", (JNIEnv *e, jclass c, b x, b p, o r), x, p, r)
FWD(jboolean, Boolean, nativeGetPPrivCache, "(" B B W "PersonaPvtCache;)Z", (JNIEnv *e, jclass c, b x, b p, o r), x, p, r)
FWD(jboolean, Boolean, nativeGetICache, "(" B B W "IdentityCache;)Z", (JNIEnv *e, jclass c, b x, b p, o r), x, p, r)
FWD(jboolean, Boolean, nativeGetCCache, "(" B B W "CertificateCache;)Z", (JNIEnv *e, jclass c, b x, b p, o r), x, p, r)
FWD(jstring, Object, nativeGetIdentityB64Format, "(" B B ")" S, (JNIEnv *e, jclass c, b x, b p), x, p)

FWD(jboolean, Boolean, nativeAddCertReq, "(" B B S "I" S "Ljava/util/Vector;)Z",
    (JNIEnv *e, jclass c, b x, b p, s n, jint a, s ap, o u), x, p, n, a, ap, u)
FWD(jboolean, Boolean, nativeExportCertReq, "(" B B S ")Z", (JNIEnv *e, jclass c, b x, b p, s w), x, p, w)
FWD(jint, Int, nativeInstallCert, "(" B B B S B ")I", (JNIEnv *e, jclass c, b x, b w, b p, s t, b d), x, w, p, t, d)
FWD(jboolean, Boolean, nativeDeleteCertOrTP, "(" B B B B ")Z", (JNIEnv *e, jclass c, b x, b w, b p, b i), x, w, p, i)
FWD(jboolean, Boolean, nativeDeleteCertRequest, "(" B B B B ")Z", (JNIEnv *e, jclass c, b x, b w, b p, b i), x, w, p, i)
FWD(jbyteArray, Object, nativeGetVKeyBytes, "(" B B S ")" B, (JNIEnv *e, jclass c, b x, b p, s pw), x, p, pw)
FWD(jint, Int, getSecretStoreAliasCount, "(" B B ")I", (JNIEnv *e, jclass c, b x, b p), x, p)
FWD(jstring, Object, getSecretStoreAlias, "(" B B "I)" S, (JNIEnv *e, jclass c, b x, b p, jint i), x, p, i)

FWD(jboolean, Boolean, nativeContainsPKCS11Info, "(" B B ")Z", (JNIEnv *e, jclass c, b x, b w), x, w)
FWD(jint, Int, nativeTestPKCS11Wallet, "(" B B ")I", (JNIEnv *e, jclass c, b x, b w), x, w)
FWD(jint, Int, nativeConvertToPKCS11, "(" B B S S ")I", (JNIEnv *e, jclass c, b x, b w, s l, s p), x, w, l, p)
FWD(jboolean, Boolean, nativeSetPKCS11Pwd, "(" B B S ")Z", (JNIEnv *e, jclass c, b x, b w, s p), x, w, p)
FWD(jboolean, Boolean, nativeSetPKCS11Library, "(" B B S ")Z", (JNIEnv *e, jclass c, b x, b w, s l), x, w, l)
FWD(jstring, Object, nativeGetPKCS11Library, "(" B B ")" S, (JNIEnv *e, jclass c, b x, b w), x, w)
FWD(jstring, Object, nativeGetPKCS11Token, "(" B B ")" S, (JNIEnv *e, jclass c, b x, b w), x, w)
FWD(jstring, Object, nativeGetDefaultWRL, "(" B ")" S, (JNIEnv *e, jclass c, b x), x)
FWD(jboolean, Boolean, nativeIsLibDomestic, "(" B ")Z", (JNIEnv *e, jclass c, b x), x)
