/*
 * Runs at the end of each player tick to drive the Evergrowing blade state held in the player
 * variables capability. While EBuse is true, each tick raises EBanimationTime by one, writes the
 * current m_146908_ and m_146909_ values into related setters and fields, divides the first and
 * third components of m_20184_() when m_20096_() holds, and zeroes all four blade fields once the
 * blade is in neither hand. Whatever EBuse is, EBplayerAnimation then counts down toward zero, and
 * a guardian sound plays whenever EBanimationTime equals a multiple of 20 from 20 to 260. Reads
 * fall back to a new PlayerVariables through orElse, while writes go through ifPresent followed by
 * syncPlayerVariables, so nothing is stored for an entity without the capability.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EBPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in both a START and an END phase, so filtering on END makes
		// the procedure run once per player tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The event's player supplies both the entity and, through m_9236_(), the world; the
			// three coordinate getters give the point where the sound cues are played.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the event argument is never read in the body, so both
	 * overloads behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Guard needed because the public overload accepts any entity reference.
		if (entity == null)
			return;
		// Counting, rotation copying, damping and the hand check run only while EBuse is true; the
		// countdown and the sound checks further down run regardless of it.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBuse) {
			{
				// The new value comes from the orElse read and is stored with ifPresent, so a sync
				// happens on every tick while EBuse is true. Example: EBanimationTime 19 becomes
				// 20 here, and the 20-tick cue below fires in this same call because the sound
				// checks read the value after this write.
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime + 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EBanimationTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// _ent is the same object as entity, so the first two calls store the values just
				// read; the rest copy m_146908_() into m_5618_, m_5616_, f_19859_ and, for living
				// entities, f_20884_ and f_20886_, and copy m_146909_() into f_19860_, so all of
				// them equal the current values after this block.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// slow horizontal movement on the ground while the animation runs
			if (entity.m_20096_()) {
				// The divisor is ceil(EBanimationTime / 40) and grows in steps: 1 to 40 gives 1
				// (no change), 41 to 80 gives 2, and 241 to 260 gives 7. Because it divides the
				// current m_20184_() on every tick, the reduction compounds while the entity stays
				// in this branch; the second component passes through untouched.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime > 0
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime <= 260) {
					// Example: at EBanimationTime 100, ceil(2.5) is 3, so components (0.3, y, 0.6)
					// become (0.1, y, 0.2).
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / Math.ceil((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime / 40),
							entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / Math.ceil((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime / 40)));
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime > 260) {
					// Past 260 the divisor is fixed, since Math.ceil(6) is just 6, one lower than
					// the 7 used from 241 to 260. An EBanimationTime of 0 or less takes neither
					// branch.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / Math.ceil(6), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / Math.ceil(6)));
				}
			}
			// reset when the blade is no longer held in either hand
			if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.EVERGROWING_BLADE.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.EVERGROWING_BLADE.get()))) {
				{
					// Clearing EBanimationTime here means none of the sound checks below match in
					// this call; each of the four writes syncs on its own.
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EBanimationTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EBstate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EBplayerAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// EBuse is cleared last; with it false, the gate above skips counting and
					// damping on later ticks until EBuse is set true again.
					boolean _setval = false;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EBuse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Counts down by one per tick whatever EBuse is, and stops once the value is no longer
		// positive; for example 3 reaches 0 after three ticks.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBplayerAnimation > 0) {
			{
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBplayerAnimation - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EBplayerAnimation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// sound cues every 20 ticks of the animation
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 20) {
			// Only a Level can play sounds here. Where m_5776_() is false, m_5594_ is called with
			// null as its first argument at BlockPos.m_274561_(x, y, z); otherwise m_7785_ is used
			// at the exact coordinates with a final false. The sound is looked up in
			// ForgeRegistries.SOUND_EVENTS by its ResourceLocation on every cue.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
		}
		// Cues differ only in the two trailing float arguments: the second drops by 0.1 per cue,
		// from 2 at 20 to 0.9 at 240, while the first is 1 at 20 and 40, 1.5 from 60 to 120, 2
		// from 140 to 220 and 1.8 at 240.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 40) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 1, (float) 1.9);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 1, (float) 1.9, false);
				}
			}
		}
		// Equality on the double counter matches because this file only sets it to 0 or raises it
		// by 1, so it passes through each multiple of 20 exactly once per run.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 60) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.8, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 80) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.7);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.7, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 100) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.6, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 120) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.5, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 140) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.4);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.4, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 160) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.3, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 180) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.2, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 200) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, (float) 1.1, false);
				}
			}
		}
		// At 220 the second float argument is written as the int literal 1, which Java widens to
		// float.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 220) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 240) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.8, (float) 0.9);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient")), SoundSource.NEUTRAL, (float) 1.8, (float) 0.9, false);
				}
			}
		}
		// The last cue switches to the elder guardian sound with arguments 1.5 and 1.4; 260 is
		// also the last count before the ground damping switches to its fixed divisor of 6, and no
		// later count is checked.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime == 260) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.4);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.ambient")), SoundSource.NEUTRAL, (float) 1.5, (float) 1.4,
							false);
				}
			}
		}
	}
}
