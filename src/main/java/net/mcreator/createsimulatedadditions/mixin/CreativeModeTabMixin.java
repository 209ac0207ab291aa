/*
 * Wraps the tab's content build so that, for a tab whose display name contains a fixed string,
 * nine empty stacks come before the built display items. This pushes every real item down one row
 * of the nine-wide grid. The search set is replaced by an insertion-ordered copy of the same
 * items.
 */
package net.mcreator.createsimulatedadditions.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(CreativeModeTab.class)
public class CreativeModeTabMixin {

    @Shadow private Collection<ItemStack> displayItems;
    @Shadow private Set<ItemStack> displayItemsSearchTab;

    @Unique
    private static final String TARGET_TAB_NAME = "Create Simulated Additions";

    @WrapMethod(method = "buildContents")
    private void create_simulated_additions$buildContents(CreativeModeTab.ItemDisplayParameters parameters, Operation<Void> original) {

        // Call the original buildContents
        original.call(parameters);

        // The original build has already run at this point, so displayItems holds the built items
        // and can be wrapped with blanks.
        CreativeModeTab self = (CreativeModeTab)(Object)this;
        if (!create_simulated_additions$isTargetTab(self)) return;

        List<ItemStack> newDisplayItems = new ArrayList<>();
        // A LinkedHashSet keeps the search items in their existing order while giving the field a
        // fresh set.
        Set<ItemStack> newSearchItems = new LinkedHashSet<>(displayItemsSearchTab);

        // Add first row of empty slots
        for (int i = 0; i < 9; i++) newDisplayItems.add(new ItemStack(Items.AIR));

        // Add original displayItems after blanks
        newDisplayItems.addAll(displayItems);

        // Assign back
        displayItems = newDisplayItems;
        // Both fields are replaced only for the target tab; any other tab keeps the collections
        // the original build produced.
        displayItemsSearchTab = newSearchItems;
    }

    @Unique
    private static boolean create_simulated_additions$isTargetTab(CreativeModeTab tab) {
        // A null tab or a title without the marker string leaves the contents unchanged.
        if (tab == null) return false;
        String title = tab.getDisplayName().getString();
        return title != null && title.contains(TARGET_TAB_NAME);
    }

}
