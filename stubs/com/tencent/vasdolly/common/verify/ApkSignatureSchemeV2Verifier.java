// Stand-in for VasDolly's ApkSignatureSchemeV2Verifier (com.tencent.vasdolly.common.verify; not on
// a package registry): only its exception, thrown by a v2 signing-block reader when an APK has no
// APK Signing Block.
package com.tencent.vasdolly.common.verify;

public final class ApkSignatureSchemeV2Verifier {
    private ApkSignatureSchemeV2Verifier() {
    }

    public static class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }

        public SignatureNotFoundException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
