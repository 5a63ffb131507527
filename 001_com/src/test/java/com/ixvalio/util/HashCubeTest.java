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

    /** only the z keys at the given x and y are returned */
    @Test
    public void iteratorZKeysAtXYKeepsToY()
    {
        HashCube<String, Integer, String, String> cube = new HashCube<>();
        cube.put("a", "x", 1, "z1");
        cube.put("b", "x", 1, "z2");
        cube.put("c", "x", 2, "z1");
        cube.put("d", "x", 2, "z3");

        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = cube.iteratorZKeysAtXY("x", 1); it.hasNext();)
        {
            keys.add(it.next());
        }
        keys.sort(null);
        assertEquals("[z1, z2]", keys.toString());
        assertEquals(false, cube.iteratorZKeysAtXY("x", 3).hasNext());
    }
}
