/*
 * Creates the shared creative tab when initElements runs and stores it in a static field that the
 * shield and sword constructors read. Its icon is a single MasterSwordItem.item, and it has no
 * search bar.
 */
package quavovio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import quavovio.QuavoVioModElements;
import quavovio.item.MasterSwordItem;

@QuavoVioModElements.ModElement.Tag
public class QuavoVioItemGroup extends QuavoVioModElements.ModElement {
	public static ItemGroup tab;
	public QuavoVioItemGroup(QuavoVioModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabzelda_craft") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MasterSwordItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
