// Stand-in for the game: loads the mod and raises the Hylian shield.
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.ModLoader;

import quavovio.QuavoVioModVariables;
import quavovio.item.HylianShieldItem;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		ServerPlayerEntity player = new ServerPlayerEntity();
		ItemStack shield = new ItemStack(HylianShieldItem.item, 1);
		shield.func_196085_b(7);
		player.func_184611_a(Hand.OFF_HAND, shield);
		HylianShieldItem.item.func_77659_a(player.field_70170_p, player, Hand.OFF_HAND);
		print("after the use", player);
		for (int tick = 1; tick <= 41; tick++) {
			player.func_70071_h_();
			if (tick >= 40)
				print("tick " + tick, player);
		}
	}

	private static void print(String when, ServerPlayerEntity player) {
		ItemStack offHand = player.func_184592_cb();
		System.out.println(when + ": " + offHand.func_77973_b().registryName + ", damage " + offHand.func_77952_i() + ", timer "
				+ player.getCapability(QuavoVioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).shieldTimer);
	}
}
