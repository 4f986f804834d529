// Stand-in for the result of the WhatsApp sign-in SDK's view (the app names it HintResult),
// which no registry serves: the number and WhatsApp id of the account that signed in.
package com.prirador.views;

public class HintResult {
    private final String number;
    private final String waId;

    public HintResult(String number, String waId) {
        this.number = number;
        this.waId = waId;
    }

    public String getNumber() {
        return number;
    }

    public String getWaId() {
        return waId;
    }
}
