/*
 * Runs once per player each tick to drive per-player state kept in the mod's player-variables
 * capability. While the Backlasher use flag is set, it counts the ticks, and it cancels the flag
 * once the Backlasher is out of both hands. It plays a sound when the count reaches 10 and may
 * emit particles from then on. It also steps a speed overlay value toward 100 while Tailwind is
 * active and toward 0 otherwise, then clamps it to that range. Each write goes through the
 * capability and is synced straight away.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BLPlayerTickProcedure
{
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Only the END phase is handled, so each player is processed once per tick rather than
        // twice.
        if(event.phase == TickEvent.Phase.END) {
        execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }
    /**
     * Entry point for callers without an event; the event argument is never read by the body.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
    {
        execute(null, world, x, y, z, entity);
    }
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity)
    {
        if (entity == null) {
            return;
        }    

        // Takes the values to test from the capability; if the entity lacks it, a default
        // PlayerVariables is used and none of the ifPresent writes below take effect.
        var playerVariables = entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables());

        if(playerVariables.BLuse == true) {
            {
                // Adds one per tick while BLuse is set, so the count tracks ticks since the use
                // began: 0 grows to 10 over ten ticks.
                double _setval = playerVariables.BLuseTime + 1;
                entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.BLuseTime = _setval;
                    capability.syncPlayerVariables(entity);
                });  
            }
            // Resets both BLuse and BLuseTime when neither hand holds the Backlasher; an entity
            // that is not a LivingEntity is treated as holding empty stacks, so it is always
            // reset.
            if(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != RelicsInChaosModItems.BACKLASHER.get() && 
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != RelicsInChaosModItems.BACKLASHER.get())) {
                {
                    boolean _setval = false;
                    entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.BLuse = _setval;
                        capability.syncPlayerVariables(entity);
                    });                
                }
                {
                    double _setval = 0;
                        entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.BLuseTime = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                }
            }
        }

        // An exact match on 10.0 limits the sound to one tick per use, since the count only rises
        // by one from 0 and passes 10 once before a reset.
        if (playerVariables.BLuseTime == 10.0) {
            if(world instanceof Level _level) {
                if(!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), 
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, 1, 2);
                } else {
                    _level.m_7785_(x, y, z, 
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, 1, 2, false);
                }
            }
        }

        // Roughly one tick in ten spawns a particle offset from x, y, z by m_20205_() times a
        // random factor in [-0.5, 0.5] on each horizontal axis and m_20206_() times a factor in
        // [0.1, 0.9] vertically; its velocity is m_20154_() scaled by -0.2, plus 0.01 on y.
        if(playerVariables.BLuseTime >= 10.0) {
             if(Math.random() <= 0.1) {
                world.m_7106_(ParticleTypes.f_123759_, 
                    (x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), 
                    (y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9)), 
                    (z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)),
                    (entity.m_20154_().f_82479_ * -0.2), 
                    (0.01 + entity.m_20154_().f_82480_ * -0.2),
                    (entity.m_20154_().f_82481_ * -0.2));
            }
        }

        // With Tailwind active the overlay climbs 50 per tick until it is no longer below 100,
        // otherwise it drops 50 while above 0; from 0 it reads 50 then 100, and after the effect
        // ends, 50 then 0.
        if(entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(RelicsInChaosModMobEffects.TAILWIND.get())) {
            if(playerVariables.speedOverlay < 100.0) {
                double _setval = playerVariables.speedOverlay + 50.0;
                entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.speedOverlay = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        else {
            if(playerVariables.speedOverlay > 0.0) {
                double _setval = playerVariables.speedOverlay - 50.0;
                entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.speedOverlay = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Keeps the overlay within 0 to 100 when it holds a value off the 50 steps; for example, a
        // stored 125 is pulled down to 100 and a stored -25 is raised to 0.
        if(playerVariables.speedOverlay < 0.0) {
            {
                double _setval = 0;
                entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.speedOverlay = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
    }
        if(playerVariables.speedOverlay > 100.0) {
            {
                double _setval = 100;
                entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.speedOverlay = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
    }
    }

}
