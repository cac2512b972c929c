package net.selrelio;

/**
 * One header field: a name and its value, as held by {@link HeaderList}.
 */
public class Header {
    private final String name;
    private final String value;

    /**
     * Constructor.
     */
    public Header(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
