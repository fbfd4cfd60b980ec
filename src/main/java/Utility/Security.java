/*
 * Encrypts the app's inspection database into a backup file and decrypts such a file, deriving an
 * AES key from a passphrase. hashPassword turns the passphrase into hex characters through PBKDF2;
 * encrypt, encryptDB and decrypt trim that string to 16 characters, use its bytes as the AES key
 * and stream the data through a cipher in 1024-byte chunks. backupDB and backupDBDatabase check
 * storage first, then call encrypt or encryptDB. The class extends Activity, but all of its work
 * is done in static methods that need no instance.
 */
package Utility;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Security extends Activity {


    // the number of iterations
    private static final int ITERATIONS = 1000;

    // the key length in bits
    private static final int KEY_LENGTH = 64;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Writes the encrypted copy to pvapp under external storage as INSPECTION25_26_ followed by
     * the date in yyyy-MM-dd form, so a second run on the same day replaces that day's file.
     * Errors are printed and swallowed, so callers get no sign of failure.
     */
    public static void encrypt(String dirPath, String key) {
        try {
            Log.i("encrypt Button Click", "Start Enccrytion Process");
            File extStore = Environment.getExternalStorageDirectory();
            FileInputStream fis = new FileInputStream("/data/data/" + "com.app.nic.millerinspection" + "/databases/" + "inspection_kms25_26.db");
            File mydir = new File(Environment.getExternalStorageDirectory() + "/pvapp/");
            if (!mydir.exists()) {
                mydir.mkdirs();
            } else {
                Log.d("error", "dir. already exists");
            }


            Date today = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateToStr = format.format(today);

            FileOutputStream fos = new FileOutputStream(extStore + "/pvapp/INSPECTION25_26_"+dateToStr);
            String pwd = hashPassword(key, "salt");
            String npwd = "";
            // hashPassword yields 16 characters, or 17 when it adds a leading '-'; dropping the
            // first character in that case keeps 16 ASCII characters, whose bytes form a 128-bit
            // AES key.
            if (pwd.length() == 16) {
                npwd = pwd.substring(0);
            } else {
                npwd = pwd.substring(1);
            }
            SecretKeySpec sks = new SecretKeySpec(npwd.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, sks);
            CipherOutputStream cos = new CipherOutputStream(fos, cipher);
            byte[] d = new byte[1024];
            int b;
            while ((b = fis.read(d)) != -1) {
                cos.write(d, 0, b);
            }
            cos.flush();
            // Closing, not flushing, makes the cipher process and write its final block and also
            // closes fos; without it the output would lose its last bytes.
            cos.close();
            fis.close();
            Log.i("encrypt Button Click", "Endddd Enccrytion Process");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Android 10+ compatible encryptDB() function
    public static boolean encryptDB(Context context, String key) {
        // Returns true only after the whole database has been encrypted and the output closed; any
        // exception, including a missing database, is printed and yields false.
        try {
            Log.i("encrypt", "Start Encryption Process");

            // Get the internal database file
            File inputDB = context.getDatabasePath("inspection_kms25_26.db");
            FileInputStream fis = new FileInputStream(inputDB);

            // Prepare filename
            String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // The date is formatted with Locale.US so its digits never depend on the device
            // locale; the .enc suffix differs from the name encrypt uses.
            String fileName = "INSPECTION25_26_" + dateStr + ".enc";

            OutputStream outputStream;

            // Check Android version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Use MediaStore for Android 10+
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/pvapp");

                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                outputStream = resolver.openOutputStream(uri);
            } else {
                // Use legacy file approach for <Android 10
                File outDir = new File(Environment.getExternalStorageDirectory(), "pvapp");
                if (!outDir.exists()) outDir.mkdirs();

                File outFile = new File(outDir, fileName);
                // Before Android 10 the file goes into pvapp directly under external storage, and
                // FileOutputStream replaces a same-named file from earlier that day.
                outputStream = new FileOutputStream(outFile);
            }

            // Encrypt using AES
            String pwd = hashPassword(key, "salt");
            String npwd = pwd.length() == 16 ? pwd.substring(0) : pwd.substring(1);
            SecretKeySpec sks = new SecretKeySpec(npwd.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, sks);
            CipherOutputStream cos = new CipherOutputStream(outputStream, cipher);

            byte[] d = new byte[1024];
            int b;
            while ((b = fis.read(d)) != -1) {
                cos.write(d, 0, b);
            }

            cos.flush();
            // As in encrypt, close writes the cipher's final block.
            cos.close();
            fis.close();

            Log.i("encrypt Button Click", "Endddd Enccrytion Process");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Derives KEY_LENGTH bits, that is 8 bytes, with PBKDF2-HMAC-SHA1 over ITERATIONS rounds, then
     * prints them in hex. The bytes are read as a signed BigInteger: with the top bit clear the
     * result is 16 zero-padded digits; with it set it is '-' plus the magnitude, so bytes 80 00 00
     * 00 00 00 00 00 give "-8000000000000000", 17 characters. The same password and salt give the
     * same string, which lets decrypt rebuild encrypt's key.
     */
    public static String hashPassword(String password, String salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] passwordChars = password.toCharArray();
        byte[] saltBytes = salt.getBytes();

        PBEKeySpec spec = new PBEKeySpec(passwordChars, saltBytes, ITERATIONS, KEY_LENGTH);
        SecretKeyFactory key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] hashedPassword = null;
        try {
            hashedPassword = key.generateSecret(spec).getEncoded();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.format("%016x", new BigInteger(hashedPassword));
    }


    /**
     * Calls encrypt only when external storage is writable and the database exists at the app's
     * data path; otherwise it just logs, and exceptions are printed, not thrown.
     */
    public static void backupDB(String dirPath, Context context, String dbk) {
        try {
            File sd = Environment.getExternalStorageDirectory();
            if (sd.canWrite()) {
                File locDB = new File(dirPath, "/");
                File backDB = new File(locDB, "inspection_kms25_26.db");
                File db = new File("/data/data/" + "com.app.nic.millerinspection" + "/databases/" + "inspection_kms25_26.db");
                try {
                    if (db.exists()) {
                        encrypt(dirPath, dbk);

                    } else {
                        Log.d("Errpr", "Backup DB");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    // Encrypts the database backup when the database and the app's external files directory are writable
    public static void backupDBDatabase(String dirPath, Context context, String dbk) {
        try {
            // File.canWrite is false for a file that does not exist, so nothing is backed up
            // before the database has been created.
            File db = context.getDatabasePath("inspection_kms25_26.db");

            // Check if the database is writable
            if (db.canWrite()) {
                // Get the external files directory for saving the encrypted file
                File backupDir = context.getExternalFilesDir(null);  // Using external files directory
                // encryptDB runs only after both directory checks pass; it picks its own
                // destination, so backupDir is only tested and never written to here.
                if (backupDir != null && backupDir.canWrite() && encryptDB(context, dbk)) {
                    Log.d("Success", "Backup DB");
                } else {
                    Log.d("Errpr", "Backup DB");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reverses encrypt with the same key derivation: reads inspection at the external storage root
     * and writes the plaintext to inspection inside dirPath. Errors are printed, not thrown.
     */
    public static void decrypt(String dirPath, String key) {
        FileOutputStream fos = null;
        CipherInputStream cis = null;
        try {
            Log.i("decrypt Button Click", "Start Decrytion Process");
            File extStore = Environment.getExternalStorageDirectory();

            FileInputStream fis = new FileInputStream(extStore + "/inspection");
            // Opening fos creates or truncates the output before any decryption, so a failed run
            // can leave that file empty or partial.
            fos = new FileOutputStream(dirPath + "/inspection");

            String pwd = hashPassword(key, "salt");
            String npwd = "";
            if (pwd.length() == 16) {
                npwd = pwd.substring(0);
            } else {
                npwd = pwd.substring(1);
            }
            SecretKeySpec sks = new SecretKeySpec(npwd.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            // Bytes are decrypted as they are read, so the loop writes plaintext directly; closing
            // cis also closes fis.
            cis = new CipherInputStream(fis, cipher);
            byte[] d = new byte[1024];
            int b;
            while ((b = cis.read(d)) != -1) {
                fos.write(d, 0, b);
            }
            fos.flush();
            fos.close();
            cis.close();
            Log.i("decrypt Button Click", "Enddeddd Decrytion Process");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again covers early exits from the try; repeating close on streams already
            // closed there has no further effect.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }

                if (cis != null) {
                    cis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
