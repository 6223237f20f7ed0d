import com.moneydance.admin.KeyAdmin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Simple class for signing a .mxt file using the signing key.
 *
 * Reads the key password from sign_pw.txt in the working directory.
 * Does the signing with KeyAdmin.
 * Uses System.setProperty() to pass the password to KeyAdmin.
 */

public class SignMxt {
    /**
     * Reads sign_pw.txt from the working directory and passes its full contents to KeyAdmin as the
     * key password, then hands argv over unchanged.
     */
    public static void main(String[] argv) {
        try {
            FileInputStream file = new FileInputStream(new File("sign_pw.txt"));
            String password = "";
            int content;
            // Every byte becomes a password char, so a trailing newline in the file becomes part
            // of the password.
            while ((content = file.read()) != -1) {
                // append each byte as a char
                password += (char) content;
            }
            System.out.println("file found");
            System.setProperty("moneydance_key_pass", password);
            // The stream is already at end of file here, so KeyAdmin reading System.in gets no
            // input.
            System.setIn(file);
            KeyAdmin.main(argv);
        } catch (FileNotFoundException fnfe) {
            System.out.println(fnfe.getMessage());
            System.exit(1);
        } catch (Exception exc) {
            System.out.println(exc.getMessage());
            System.exit(1);
        }
    }
}
