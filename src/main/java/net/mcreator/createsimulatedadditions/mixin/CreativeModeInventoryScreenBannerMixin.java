/*
 * Draws an animated banner over the creative inventory whenever the selected tab's display name
 * contains a fixed string. After each screen render, the injected method takes the banner area
 * from the screen origin through the accessor mixin. It advances a 24-frame texture loop only
 * while the mouse is over that area, blits the current frame, then draws a two-pass label whose
 * light copy is clipped by a scissor box. The frame index and the last-advance time are
 * per-instance state that carries over between renders.
 */
package net.mcreator.createsimulatedadditions.mixin;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeInventoryScreen.class)
public class CreativeModeInventoryScreenBannerMixin {
    @Shadow private static CreativeModeTab selectedTab;

    @Unique private static final String TARGET_TAB_NAME = "Create Simulated Additions";
    @Unique private static final Component BANNER_TEXT = Component.literal("Create Simulated+");
    @Unique private static final int TEXT_BACKGROUND_COLOR = 0x4D9C2121;
    @Unique private static final int DARK_TEXT_COLOR = 0xFFBA9999;
    @Unique private static final int LIGHT_TEXT_COLOR = 0xFFFFF3F3;
    @Unique private static final int BANNER_WIDTH = 162;
    @Unique private static final int BANNER_HEIGHT = 18;
    @Unique private static final int TOTAL_FRAMES = 24;
    @Unique private static final long FRAME_DURATION_MS = 140L;

    /**
     * The frame is never reset, so leaving the banner pauses the animation on its current frame
     * instead of rewinding it.
     */
    @Unique private int create_simulated_additions$currentFrame = 0;
    /**
     * Zero means no baseline yet; it is only seen if the very first render already has the mouse
     * over the banner.
     */
    @Unique private long create_simulated_additions$lastFrameAdvanceTime = 0;

    /**
     * Injecting at TAIL draws the banner after, and therefore on top of, everything the screen
     * itself rendered.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void create_simulated_additions$renderBanner(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (!create_simulated_additions$isTargetTab()) return;

        AbstractContainerScreenAccessorMixin access = (AbstractContainerScreenAccessorMixin)(Object)this;
        // Offsets of 8 and 17 from the screen origin place the 162x18 banner area; the hover test
        // and the blit both use these values.
        int left = access.create_simulated_additions$getLeftPos() + 8;
        int top = access.create_simulated_additions$getTopPos() + 17;

        // Animate frames if hovering
        boolean hovering = mouseX >= left && mouseX < left + BANNER_WIDTH &&
                mouseY >= top && mouseY < top + BANNER_HEIGHT;
        long now = System.currentTimeMillis();
        if (hovering) {
            if (create_simulated_additions$lastFrameAdvanceTime == 0) create_simulated_additions$lastFrameAdvanceTime = now;
            // The loop catches up missed frames after slow renders: with 300 ms elapsed it
            // advances two frames and keeps 20 ms toward the next one.
            while (now - create_simulated_additions$lastFrameAdvanceTime >= FRAME_DURATION_MS) {
                create_simulated_additions$lastFrameAdvanceTime += FRAME_DURATION_MS;
                create_simulated_additions$currentFrame = (create_simulated_additions$currentFrame + 1) % TOTAL_FRAMES;
            }
        } else {
            // Moving the baseline forward on every non-hover render stops a burst of frame
            // advances when the mouse comes back.
            create_simulated_additions$lastFrameAdvanceTime = now;
        }

        // The texture size equals the drawn size, so the whole frame image is drawn 1:1.
        guiGraphics.blit(create_simulated_additions$getBannerFrame(create_simulated_additions$currentFrame),
                left, top, 0, 0, BANNER_WIDTH, BANNER_HEIGHT, BANNER_WIDTH, BANNER_HEIGHT);

        // Text aura
        Font font = Minecraft.getInstance().font;
        int textX = left + 5;
        int textY = top + 5;
        int textWidth = font.width(BANNER_TEXT);
        // The background starts 3 units before the text at left+5 and ends 3 units after its
        // width, giving padding on both sides.
        guiGraphics.fill(left + 2, top + 2, left + textWidth + 8, top + 16, TEXT_BACKGROUND_COLOR);
        create_simulated_additions$drawAuraText(guiGraphics, BANNER_TEXT, DARK_TEXT_COLOR, LIGHT_TEXT_COLOR, textX, textY);
    }

    @Unique
    private static ResourceLocation create_simulated_additions$getBannerFrame(int frame) {
        int fileNumber = frame + 1;
        // Frame 0 maps to "01" and frame 23 to "24", matching two-digit, zero-padded file names.
        String suffix = fileNumber < 10 ? "0" + fileNumber : Integer.toString(fileNumber);
        return ResourceLocation.fromNamespaceAndPath(
                "create_simulated_additions",
                "textures/gui/creative_tab/banner_top_" + suffix + ".png"
        );
    }

    @Unique
    private static boolean create_simulated_additions$isTargetTab() {
        // No tab may be selected yet, so a null tab simply means no banner.
        if (selectedTab == null) return false;
        String title = selectedTab.getDisplayName().getString();
        return title != null && title.contains(TARGET_TAB_NAME);
    }

    @Unique
    private static void create_simulated_additions$drawAuraText(GuiGraphics graphics, Component text, int darkColor, int lightColor, int x, int y) {
        Font font = Minecraft.getInstance().font;
        Window window = Minecraft.getInstance().getWindow();
        // The scissor works in framebuffer pixels, so GUI coordinates are multiplied by this scale
        // before being used.
        float scale = (float)window.getGuiScale();

        graphics.drawString(font, text, x, y, darkColor, true);

        PoseStack ps = graphics.pose();
        ps.pushPose();
        // Moving 1 along z puts the light pass in front of the dark pass drawn above.
        ps.translate(0, 0, 1);

        Matrix4f pose = ps.last().copy().pose();
        Vector3f position = pose.transformPosition(new Vector3f(x, y, 0));
        // The height 9/1.8 equals 5 GUI units, so the clip covers only the top part of the 9-unit
        // line and the lower glyphs stay dark.
        Vector3f corner = pose.transformPosition(new Vector3f(x+font.width(text), y+9/1.8f, 0));
        position.mul(scale);
        corner.mul(scale);
        int height = (int)(corner.y-position.y);
        int width = (int)(corner.x-position.x);

        // Scissor y counts from the bottom of the window, so it is flipped: with window height
        // 480, y 100 and height 10, the box starts at 370.
        RenderSystem.enableScissor((int)position.x, window.getHeight()-(int)position.y-height,width, height);

        graphics.drawString(font, text, x, y, lightColor, false);

        // Turning off the scissor and popping the pose returns later rendering to its previous
        // state.
        RenderSystem.disableScissor();
        ps.popPose();
    }
}
