/*
 * Client-side renderer that draws every BloodlustPiercerPickupSummonEntity with a SlimeModel,
 * casts no shadow, and gives all instances one fixed texture path.
 */
package net.mcreator.relicsinchaos.client.renderer;

import net.mcreator.relicsinchaos.entity.BloodlustPiercerPickupSummonEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BloodlustPiercerPickupSummonRenderer extends MobRenderer<BloodlustPiercerPickupSummonEntity, SlimeModel<BloodlustPiercerPickupSummonEntity>> {
	public BloodlustPiercerPickupSummonRenderer(EntityRendererProvider.Context context) {
		// The third argument is MobRenderer's shadow radius, and 0f removes the shadow under this
		// entity.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(BloodlustPiercerPickupSummonEntity entity) {
		// All instances share this path whatever their state, so the file must exist under the
		// mod's textures/entities folder.
		return new ResourceLocation("relics_in_chaos:textures/entities/empty.png");
	}
}
