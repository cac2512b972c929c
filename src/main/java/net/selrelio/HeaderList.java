/*
 * Stores headers in insertion order, plus an index from lowercased name to the same Header
 * objects. This makes lookups case-insensitive while iteration keeps order and duplicates. add
 * updates both structures, and findFirst reads only the index.
 */
package net.selrelio;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list of {@link Header} instances.
 */
public class HeaderList implements Iterable<Header> {
    /**
     * Holds every added header, including several with the same name.
     */
    private final List<Header> headers;
    /**
     * Header and header share one key; each list keeps arrival order.
     */
    private final Map<String, List<Header>> index;

    /**
     * Constructor.
     */
    public HeaderList() {
        headers = new LinkedList<>();
        index = new HashMap<>();
    }

    public Header findFirst(final String headerName) {
        // A null name yields null instead of throwing.
        if (headerName == null) {
            return null;
        }
        // Locale.US keeps case folding independent of the default locale, such as Turkish dotted
        // and dotless i.
        final String lowerCase = headerName.toLowerCase(Locale.US);
        final List<Header> headerList = index.get(lowerCase);
        if (headerList == null || headerList.isEmpty()) {
            return null;
        }
        // Returns the earliest added header with that name.
        return headerList.get(0);
    }

    /**
     * Add single {@link Header}.
     *
     * @param header header.
     */
    public void add(final Header header) {
        // Null headers are dropped without error.
        if (header == null) {
            return;
        }

        // Add to index
        final String key = header.getName().toLowerCase(Locale.US);
        List<Header> l = index.get(key);
        if (l == null) {
            l = new LinkedList<>();
            index.put(key, l);
        }
        l.add(header);

        // Add to primary list
        headers.add(header);
    }

    @Override
    public Iterator<Header> iterator() {
        // Because the view is unmodifiable, iterator remove throws UnsupportedOperationException,
        // so the list cannot drift out of step with the index.
        return Collections.unmodifiableList(headers).iterator();
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
