/*
 * Checks the generated resource class R by reflection. Every public field of each listed nested
 * type must hold an id whose top byte is 0x7f, whose next byte is that type's byte, and which is
 * unique within its type. Every int index in R.styleable must pick, from the int[] whose name
 * prefixes it, the id of the attribute named by the rest.
 */
package com.calrarex.fc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdCarriesPackageAndTypeByteAndIsUniqueInItsType() throws Exception {
        Map<Class<?>, Integer> typeBytes = new HashMap<Class<?>, Integer>();
        typeBytes.put(R.attr.class, 0x01);
        typeBytes.put(R.drawable.class, 0x02);
        typeBytes.put(R.layout.class, 0x03);
        typeBytes.put(R.string.class, 0x04);
        typeBytes.put(R.style.class, 0x05);
        typeBytes.put(R.id.class, 0x06);
        typeBytes.put(R.color.class, 0x07);
        typeBytes.put(R.dimen.class, 0x08);
        typeBytes.put(R.menu.class, 0x09);
        for (Map.Entry<Class<?>, Integer> type : typeBytes.entrySet()) {
            Set<Integer> seen = new HashSet<Integer>();
            for (Field field : type.getKey().getFields()) {
                String name = type.getKey().getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // With an unsigned shift, an id such as 0x7f030000 gives 0x7f here and (0x7f030000
                // >>> 16) & 0xff gives 0x03, the layout byte.
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, (int) type.getValue(), (id >>> 16) & 0xff);
                // HashSet.add returns false when the id was already seen.
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }

    @Test
    public void eachStyleableIndexPicksItsAttributeId() throws Exception {
        int checked = 0;
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            int[] array = null;
            String attr = null;
            for (Field candidate : R.styleable.class.getFields()) {
                // A name like TreeViewList_indent_width matches array TreeViewList and leaves
                // attribute indent_width; if several arrays match, the last one scanned wins.
                if (candidate.getType() == int[].class && index.getName().startsWith(candidate.getName() + "_")) {
                    array = (int[]) candidate.get(null);
                    attr = index.getName().substring(candidate.getName().length() + 1);
                }
            }
            assertNotNull(index.getName() + " has no array", array);
            // android_scaleType has no R.attr field, so it is compared with a fixed id.
            int expected = attr.equals("android_scaleType") ? 0x0101011d : R.attr.class.getField(attr).getInt(null);
            assertEquals(index.getName(), expected, array[index.getInt(null)]);
            checked++;
        }
        // The total must be exactly 13, so adding or removing an index field fails this test.
        assertEquals(13, checked);
    }
}
