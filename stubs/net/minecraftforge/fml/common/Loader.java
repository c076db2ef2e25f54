// Stand-in for FML's Loader and the host's start: main(mod class, [--server], optional mod ids...).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike FML's Loader, this one also starts the mod from main and, on the client, lists missing
 * assets and lang keys.
 */
public class Loader
{
    private static final Loader INSTANCE = new Loader();
    private final Set<String> modIds = new LinkedHashSet<>(Arrays.asList("minecraft", "forge"));
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final Set<String> missing = new LinkedHashSet<>();

    public static Loader instance() { return INSTANCE; }

    /**
     * Counts only minecraft, forge, the mod and the ids passed to main as loaded, whereas FML asks
     * the mods it found.
     */
    public static boolean isModLoaded(String modname) { return INSTANCE.modIds.contains(modname); }

    public Set<String> getModIds() { return modIds; }

    /** Loads the mod for the side, runs its lifecycle and prints what it registered and misses. */
    public static void main(String[] args) throws Exception
    {
        List<String> names = new ArrayList<>(Arrays.asList(args));
        Side side = names.remove("--server") ? Side.SERVER : Side.CLIENT;
        Class<?> modClass = Class.forName(names.remove(0));
        String modid = modClass.getAnnotation(Mod.class).modid();
        INSTANCE.modIds.add(modid);
        INSTANCE.modIds.addAll(names);
        FMLCommonHandler.instance().side = side;
        if(side.isClient())
            new Minecraft();

        Object mod = modClass.newInstance();
        for(Field field : modClass.getDeclaredFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if(field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            if(proxy != null)
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        INSTANCE.registerSubscribers(modClass, modid, side);

        TextureMap textureMap = new TextureMap();
        // No RegistryEvent.Register is posted here, while Forge fires one per registry after
        // pre-init, so handlers of it never run.
        lifecycle(mod, new FMLPreInitializationEvent());
        if(side.isClient())
        {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(textureMap));
        }
        lifecycle(mod, new FMLInitializationEvent());
        lifecycle(mod, new FMLPostInitializationEvent());
        if(side.isClient())
            INSTANCE.checkResources(modid, textureMap);

        System.out.println("Loaded " + modid + " as " + side + " with " + INSTANCE.modIds);
        print("Blocks", ForgeRegistries.BLOCKS.getValuesCollection().stream().map(b -> b.getRegistryName()), modid);
        print("Items", ForgeRegistries.ITEMS.getValuesCollection().stream().map(i -> i.getRegistryName()), modid);
        print("Tile entities", GameRegistry.TILE_ENTITIES.keySet().stream(), modid);
        print("Recipes", ForgeRegistries.RECIPES.getValuesCollection().stream().map(r -> r.getRegistryName()), modid);
        print("Missing", INSTANCE.missing.stream(), "");
    }

    private static void print(String what, Stream<?> entries, String prefix)
    {
        System.out.println(what + ":");
        entries.map(String::valueOf).filter(e -> e.startsWith(prefix)).forEach(e -> System.out.println("  " + e));
    }

    private static void lifecycle(Object mod, Object event) throws Exception
    {
        for(Method m : mod.getClass().getMethods())
            if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                m.invoke(mod, event);
    }

    private void registerSubscribers(Class<?> modClass, String modid, Side side) throws Exception
    {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> classes = new ArrayList<>();
        try(Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/'))))
        {
            files.filter(p -> p.toString().endsWith(".class")).forEach(classes::add);
        }
        for(Path file : classes)
        {
            // Read like FML's class scan, so no class is loaded that is not a subscriber.
            if(!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
                continue;
            Class<?> cls = Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if(Arrays.asList(subscriber.value()).contains(side) && subscriber.modid().equals(modid))
            {
                MinecraftForge.EVENT_BUS.register(cls);
                subscribers.add(cls);
            }
        }
    }

    private void checkResources(String modid, TextureMap textureMap)
    {
        Set<ResourceLocation> models = new LinkedHashSet<>(ModelLoader.customModels);
        ModelLoader.customMeshes.forEach((item, mesh) -> models.add(mesh.func_178113_a(new ItemStack(item))));
        models.addAll(ModelBakery.itemVariants);
        models.forEach(m -> require(modid, (resource(modid, "models/item/" + m.func_110623_a() + ".json") != null ? "models/item/" : "blockstates/") + m.func_110623_a() + ".json"));
        ForgeRegistries.BLOCKS.getValuesCollection().stream().filter(b -> b.getRegistryName().func_110624_b().equals(modid)).forEach(b -> require(modid, "blockstates/" + b.getRegistryName().func_110623_a() + ".json"));
        textureMap.registeredSprites.forEach(sprite -> require(modid, "textures/" + sprite.func_110623_a() + ".png"));

        require(modid, "lang/en_us.lang");
        List<String> keys = new ArrayList<>();
        for(CreativeTabs tab : CreativeTabs.field_78032_a)
        {
            NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
            tab.func_78018_a(stacks);
            stacks.forEach(s -> keys.add(s.func_77973_b().func_77667_c(s) + ".name"));
            keys.add(tab.func_78024_c());
        }
        ForgeRegistries.BLOCKS.getValuesCollection().stream().filter(b -> b.getRegistryName().func_110624_b().equals(modid)).forEach(b -> keys.add(b.func_149739_a() + ".name"));
        keys.stream().filter(k -> I18n.func_135052_a(k).equals(k)).forEach(k -> missing.add("lang key " + k));
    }

    private static URL resource(String domain, String path)
    {
        return Loader.class.getResource("/assets/" + domain + "/" + path);
    }

    private void require(String domain, String path)
    {
        if(resource(domain, path) == null)
            missing.add("assets/" + domain + "/" + path);
    }
}
