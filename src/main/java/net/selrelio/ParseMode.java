package net.selrelio;

/**
 * Parser modes.
 */
public enum ParseMode {
    /**
     * Performs parsing in strict mode.
     */
    STRICT,

    /**
     * Performs parsing in browser compatible mode.
     */
    BROWSER_COMPATIBLE
}
