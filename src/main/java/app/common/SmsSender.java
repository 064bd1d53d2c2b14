package app.common;

import app.net7.MenuItem;

/**
 * Stand-in for the device's message (SMS) sending, which id 121's startConnection runs on a thread
 * (id 45's showAlert asks for it). No copy of it exists and this host has no messaging: it sends
 * nothing and always answers unsent (unpaid), firing the second button, the failure path the code
 * already has.
 */
public final class SmsSender implements Runnable {
    private final String address;
    private final String text;
    private final String recipient;
    private final MenuItem okButton;
    private final MenuItem failButton;

    public SmsSender(String address, String text, String recipient, MenuItem okButton, MenuItem failButton) {
        this.address = address;
        this.text = text;
        this.recipient = recipient;
        this.okButton = okButton;
        this.failButton = failButton;
    }

    public void run() {
        if (failButton != null) {
            failButton.fire();
        }
    }
}
