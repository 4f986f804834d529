/*
 * Source-retained int annotation naming four reset modes, with a validator that returns any of
 * those four values unchanged and maps every other int to UNDER.
 */
package com.pk.connect.customviews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode {

    int UNDER = 0;

    int OVER = 1;

    int ALWAYS = 2;

    int NEVER = 3;

    /**
     * Validator.
     */
    class Validator {

        /**
         * Validate an {@link AutoResetMode}.
         *
         * @param mode a mode
         * @return a validated mode value
         */
        @AutoResetMode
        public static int validate(@AutoResetMode int mode) {
            switch (mode) {
                case AutoResetMode.UNDER:
                case AutoResetMode.OVER:
                case AutoResetMode.ALWAYS:
                case AutoResetMode.NEVER:
                    return mode;
            }

            // Any value outside 0 to 3, for example 7 or -1, falls through the switch to this
            // default.
            return AutoResetMode.UNDER;
        }
    }
}
