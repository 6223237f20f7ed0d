// Stand-in for the developer kit's KeyAdmin, which no registry serves. "signextjar KEYFILE
// KEYID EXTNAME FILE" signs FILE with key KEYID of the PKCS12 keystore KEYFILE into s-EXTNAME.mxt,
// using the password in the system property moneydance_key_pass.
package com.moneydance.admin;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.zip.ZipFile;
import jdk.security.jarsigner.JarSigner;

public class KeyAdmin {
    /**
     * argv[0] is never read, so any command word signs the file.
     */
    public static void main(String[] argv) throws Exception {
        char[] password = System.getProperty("moneydance_key_pass").toCharArray();
        KeyStore store = KeyStore.getInstance(new File(argv[1]), password);
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) store.getEntry(argv[2],
                new KeyStore.PasswordProtection(password));
        try (ZipFile zipFile = new ZipFile(argv[4]);
             FileOutputStream out = new FileOutputStream("s-" + argv[3] + ".mxt")) {
            new JarSigner.Builder(entry).build().sign(zipFile, out);
        }
    }
}
