// Stand-in for net.minecraft.client.model.geom.ModelPart: a model part with named children, no cubes.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;


public final class ModelPart {
	private final Map<String, ModelPart> children = new LinkedHashMap<>();
}
