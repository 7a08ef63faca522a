/*
 * Runs the stubbed client once per case with a dimension and two coordinates, types /donutregion
 * into its chat input and compares the printed reply.
 */
package com.av.donutregion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DonutRegionTest {
    private static String typeCommandAt(String... args) throws Exception {
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // Input and output are swapped before main, because main reads commands from System.in and
        // the player's chat prints to System.out.
        System.setIn(new ByteArrayInputStream("/donutregion\n".getBytes()));
        System.setOut(new PrintStream(chat));
        class_310.main(args);
        return chat.toString().trim();
    }

    @Test
    void tellsWhereThePlayerStands() throws Exception {
        assertEquals("Region: NA East (1)", typeCommandAt("overworld", "30000", "-30000"));
        assertEquals("You are outside the mapped world.", typeCommandAt("overworld", "300000", "0"));
        assertEquals("The Nether is not mapped.", typeCommandAt("nether", "0", "0"));
        assertEquals("The End is not mapped.", typeCommandAt("end", "0", "0"));
    }
}
