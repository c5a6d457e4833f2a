/*
 * Small helpers that the data classes' hashCode and toString and some labels call in place of
 * repeating the same inline steps. @file:JvmName makes Java see them as static methods of the
 * class HashAndText.
 */
@file:JvmName("HashAndText")

package app.util

// The hash and string steps that the data classes' hashCode and toString and some labels repeat,
// written once.

/** (hash + value's hash) × multiplier, for an object, Long, Int or Boolean value. */
fun hashStep(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier

/**
 * The Long and Int overloads take the value first, unlike the Any? and Boolean ones; e.g.
 * hashStep(5, 0, 31) gives (0 + 5) × 31 = 155, and overflow wraps as Int arithmetic does.
 */
fun hashStep(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun hashStep(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun hashStep(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

fun concat(first: String, second: Any?): String = first + second

fun concat(first: String, second: Any?, third: String): String = first + second + third

/** Appends two more parts and returns the whole text. */
fun append(builder: StringBuilder, first: Any?, second: String): String = builder.append(first).append(second).toString()

/**
 * Returns the builder rather than text, so the caller can keep appending before calling toString.
 */
fun append(builder: StringBuilder, count: Int, first: String, second: String, third: String): StringBuilder =
    builder.append(count).append(first).append(second).append(third)

/** "Онлайн: 3 из 10": prefix, first number, separator, second number. */
fun ratio(first: Int, second: Int, prefix: String, separator: String): String = prefix + first + separator + second
