/*
 * The declaration order is the order in which the user dialogs list the sections.
 */
package app.model

/** The app's sections that an account is given access to, with their titles. */
enum class Feature(@JvmField val title: String) {
    SERVER("Сервер"),
    TORRENTS("Торренты"),
    MEDIA("Медиа"),
    SMARTHOME("Умный дом"),
    DESKTOP("Рабочий стол"),
    VPN("VPN"),
    NETWORK("Сеть дома"),
}
