// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider: renderer factory and its bake context.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final List<ModelLayerLocation> baked = new ArrayList<>();

		/** Bakes a model layer: returns an empty ModelPart and records the layer. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			baked.add(layer);
			return new ModelPart();
		}
	}
}
