package com.telrerex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class GsonUtilTest {

    static class Reply {
        int count;
        Integer total;
        long time;
        double rate;
        Double price;
        boolean paid;
        Boolean read;
        boolean done;
    }

    @Test
    public void emptyAndNullTextReadAsZeroOrFalse() {
        Gson gson = GsonUtil.buildGson();
        Reply r = gson.fromJson("{\"count\":\"\",\"total\":\"null\",\"time\":\"\",\"rate\":\"null\","
                + "\"price\":\"\",\"paid\":\"\",\"read\":\"null\",\"done\":\"1\"}", Reply.class);
        assertEquals(0, r.count);
        assertEquals(Integer.valueOf(0), r.total);
        assertEquals(0L, r.time);
        assertEquals(0.0, r.rate, 0);
        assertEquals(Double.valueOf(0), r.price);
        assertFalse(r.paid);
        assertFalse(r.read);
        assertTrue(r.done);

        Reply n = gson.fromJson("{\"count\":\"7\",\"time\":1500000000000,\"rate\":\"2.5\",\"paid\":0,\"read\":true}", Reply.class);
        assertEquals(7, n.count);
        assertEquals(1500000000000L, n.time);
        assertEquals(2.5, n.rate, 0);
        assertFalse(n.paid);
        assertTrue(n.read);
    }

    @Test(expected = JsonSyntaxException.class)
    public void otherTextStillFails() {
        GsonUtil.buildGson().fromJson("{\"count\":\"abc\"}", Reply.class);
    }
}
