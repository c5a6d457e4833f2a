/*
 * Lists seven icon choices; each constant's ordinal follows declaration order.
 */
package app.ui;

public enum ServiceIcon {
    Rack,
    Play,
    Film,
    House,
    Monitor,
    Globe,
    Wifi
}
