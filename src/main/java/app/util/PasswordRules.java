package app.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The input checks of the log-in, register and account screens. A phone number is checked with
 * its dialling code in front ("+86" + "13800000000"): an optional "+" and 6 to 15 digits. An
 * email must have the form name@domain.tld. A password is 6 to 40 characters (the password fields
 * accept at most 40) without spaces.
 */
public class PasswordRules {
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{6,15}");
    private static final Pattern PASSWORD = Pattern.compile("\\S{6,40}");

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    public static boolean isPhone(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }

    public static boolean isPassword(String password) {
        return isValidPassword(password);
    }

    /**
     * The password rule; it also accepts a phone number with its dialling code.
     */
    public static boolean isValid(String value) {
        return isValidPassword(value);
    }
}
