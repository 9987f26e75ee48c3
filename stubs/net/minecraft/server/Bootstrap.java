// Stand-in for Minecraft's Bootstrap: puts the vanilla content the mod uses into the registries, with vanilla attributes and damage types,
// then the damage types of the mods' data (data/<ns>/damage_type/*.json), as a datapack would.
package net.minecraft.server;

import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.ModScan;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Bootstrap {
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		registerAll(ForgeRegistries.BLOCKS, Blocks.VANILLA);
		registerAll(ForgeRegistries.ITEMS, Items.VANILLA);
		registerAll(ForgeRegistries.MOB_EFFECTS, MobEffects.VANILLA);
		registerAll(ForgeRegistries.PARTICLE_TYPES, ParticleTypes.VANILLA);
		registerAll(ForgeRegistries.ENCHANTMENTS, Enchantments.VANILLA);
		registerAll(ForgeRegistries.ENTITY_TYPES, Map.of(new ResourceLocation("item"), EntityType.f_20461_, new ResourceLocation("player"), EntityType.f_20532_,
				new ResourceLocation("zombie"), EntityType.f_20501_, new ResourceLocation("arrow"), EntityType.f_20548_));
		registerAll(ForgeRegistries.ATTRIBUTES, Map.of(new ResourceLocation("generic.max_health"), Attributes.f_22276_, new ResourceLocation("generic.knockback_resistance"), Attributes.f_22278_,
				new ResourceLocation("generic.movement_speed"), Attributes.f_22279_, new ResourceLocation("generic.attack_damage"), Attributes.f_22281_, new ResourceLocation("generic.attack_speed"), Attributes.f_22283_,
				new ResourceLocation("forge", "entity_reach"), new Attribute("forge.entity_reach", 3.0)));
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
		Registry<DamageType> damageTypes = RegistryAccess.GAME.m_175515_(Registries.f_268580_);
		// Each type takes its registry name as message id and exhaustion 0.1 here; vanilla gives
		// generic and generic_kill 0.0 and ids such as mob and genericKill.
		for (String name : new String[] {"mob_attack", "player_attack", "arrow", "generic", "generic_kill"})
			damageTypes.register(new ResourceLocation(name), new DamageType(name, 0.1F));
		ModScan.dataFiles("damage_type").forEach((id, file) -> {
			JsonObject json = ModScan.readJson(file);
			// Only message_id and exhaustion are read; Minecraft's codec also reads scaling and
			// the optional effects and death_message_type.
			damageTypes.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
		});
	}

	private static <T> void registerAll(IForgeRegistry<T> registry, Map<ResourceLocation, ? extends T> entries) {
		entries.forEach((id, value) -> ((ForgeRegistry<T>) registry).register(id, value));
	}
}
