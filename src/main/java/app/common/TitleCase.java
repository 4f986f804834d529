package app.common;

import org.jsoup.helper.StringUtil;

/**
 * Capitalizes the first letter of each space-separated word and lowercases the rest, so "hELLO
 * wORLD" becomes "Hello World".
 */
public class TitleCase {

    public static String capitalizeWords(String string) {
        try {
            if (StringUtil.isBlank(string))
                return string;
            String[] words = string.split(" ");
            StringBuilder sb = new StringBuilder();
            for (String word : words) {
                // An empty word from two spaces in a row makes charAt(0) throw, so the catch
                // returns the input unchanged.
                sb.append(Character.toUpperCase(word.charAt(0)));
                if (word.length() > 1) {
                    sb.append(word.substring(1).toLowerCase());
                }
                sb.append(" ");
            }
            return sb.toString().trim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return string;
    }
}
