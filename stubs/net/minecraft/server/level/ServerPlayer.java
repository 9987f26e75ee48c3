// Stand-in for Minecraft's ServerPlayer, with host controls (plain names) for the actions a client sends, run as vanilla runs them.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private final MinecraftServer server;
	private final Connection connection;
	private int containerCounter;
	private Component actionBar = Component.m_237113_("");

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
		this.connection = new Connection();
	}

	public Connection connection() {
		return connection;
	}

	public boolean m_143403_(GameType gameType) {
		return f_8941_.m_143473_(gameType);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar)
			this.actionBar = message;
	}

	// the action bar text the client shows
	public Component actionBar() {
		return actionBar;
	}

	// a right-click in the air, as ServerPlayerGameMode.useItem runs it
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (m_5833_() || stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41682_(m_9236_(), this, hand);
		if (result.m_19095_() != stack)
			m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	// a right-click on a block face: the block first (unless sneaking with an item), then the item, as ServerPlayerGameMode.useItemOn runs it
	public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
		if (m_5833_())
			return InteractionResult.PASS;
		ItemStack stack = m_21120_(hand);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		boolean holdsItem = !m_21205_().m_41619_() || !m_21206_().m_41619_();
		if (!(m_6144_() && holdsItem)) {
			BlockState state = m_9236_().m_8055_(pos);
			InteractionResult result = state.m_60664_(m_9236_(), this, hand, hit);
			if (result.m_19077_())
				return result;
		}
		if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		return stack.m_41661_(new UseOnContext(this, hand, hit));
	}

	// touching an experience orb: Forge's PickupXp event, then the orb's points
	public boolean pickUpExperience(int value) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(this)))
			return false;
		m_6756_(value);
		return true;
	}
}
