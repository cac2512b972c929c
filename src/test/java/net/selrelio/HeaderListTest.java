package net.selrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HeaderListTest {

    @Test
    public void findFirstIgnoresCaseAndKeepsTheEarliest() {
        HeaderList headers = new HeaderList();
        headers.add(new Header("Content-Type", "text/plain"));
        headers.add(new Header("content-type", "text/html"));
        headers.add(null);

        assertEquals("Content-Type: text/plain", headers.findFirst("CONTENT-TYPE").toString());
        assertNull(headers.findFirst("Content-Length"));
        assertEquals("[Content-Type: text/plain, content-type: text/html]", headers.toString());
    }
}
