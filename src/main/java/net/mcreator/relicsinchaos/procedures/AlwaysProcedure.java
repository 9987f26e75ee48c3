/*
 * Returns true unconditionally, for callers that need a condition that always passes.
 */
package net.mcreator.relicsinchaos.procedures;

public class AlwaysProcedure {
    public static boolean execute()
    {
        return true;
    }
}
