/*
 * Declares three region constants, with ordinals in this order: Nl, De, Us.
 */
package app.ui;

public enum Region {
    Nl,
    De,
    Us
}
