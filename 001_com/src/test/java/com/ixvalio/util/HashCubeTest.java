package com.ixvalio.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class HashCubeTest
{
    /** values under every y at x are returned, also when some y's z map has been emptied */
    @Test
    public void iteratorAtXSkipsEmptiedY()
    {
        HashCube<String, Integer, String, String> cube = new HashCube<>();
        for (int y = 0; y < 5; y++)
        {
            cube.put("v" + y, "x", y, "z");
        }
        cube.remove("x", 0, "z");
        cube.clearZAtXY("x", 2);

        List<String> values = new ArrayList<>();
        for (Iterator<String> it = cube.iteratorAtX("x"); it.hasNext();)
        {
            values.add(it.next());
        }
        values.sort(null);
        assertEquals("[v1, v3, v4]", values.toString());
    }
}
