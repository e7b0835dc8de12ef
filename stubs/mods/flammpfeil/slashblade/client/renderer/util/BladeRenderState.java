/* Stand-in for SlashBlade's BladeRenderState; nothing is drawn. */
package mods.flammpfeil.slashblade.client.renderer.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class BladeRenderState {
    private static final Set<String> BUILT = new HashSet<>();

    /**
     * Returns a label string here, where SlashBlade returns a RenderType.
     */
    public static String getSlashBladeBlend(ResourceLocation texture) {
        return build("blend " + texture);
    }

    public static String getSlashBladeBlendLuminous(ResourceLocation texture) {
        return build("blend luminous " + texture);
    }

    public static String getSlashBladeBlendColorWrite(ResourceLocation texture) {
        return build("blend color write " + texture);
    }

    public static String getSlashBladeBlendLuminousDepthWrite(ResourceLocation texture) {
        return build("blend luminous depth write " + texture);
    }

    public static String getSlashBladeBlendReverseLuminous(ResourceLocation texture) {
        return build("blend reverse luminous " + texture);
    }

    private static String build(String renderType) {
        if (BUILT.add(renderType)) {
            System.out.println("built render type " + renderType);
        }
        return renderType;
    }
}
