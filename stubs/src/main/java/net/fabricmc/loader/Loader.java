// Stand-in for the loader: a Java agent (its argument the side) that weaves the mixin configs of each fabric.mod.json
// into classes as they load, then calls the entrypoints; also Mixin's service.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public final class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    /** "client" or "server", as the agent was started. */
    public static String side;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    static class Mod {
        Map<String, List<String>> entrypoints;
        List<String> mixins;
    }

    private record Key(String name) implements IPropertyKey {}

    public static void premain(String agentArgs, Instrumentation instrumentation) throws Exception {
        side = agentArgs;
        List<Mod> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                mods.add(new Gson().fromJson(reader, Mod.class));
            }
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(side.toUpperCase()));
        // Each mixins entry must be a config name string; Fabric also accepts an object naming a
        // config and its environment.
        mods.forEach(mod -> mod.mixins.forEach(Mixins::addConfiguration));
        // Nothing is woven, and nothing warns, until the environment reaches the DEFAULT phase.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only these two packages are woven, whereas Fabric's loader lets Mixin transform
                // every class its class loader defines.
                if (name == null || !name.startsWith("net/minecraft/") && !name.startsWith("com/bradenia/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM would swallow it and load the class unwoven
                    return null;
                }
            }
        });
        // Only main entrypoints run, plus client ones on the client; Fabric also runs server
        // entrypoints on a dedicated server.
        Loader.<ModInitializer>entrypoints(mods, "main").forEach(ModInitializer::onInitialize);
        if (side.equals("client")) {
            Loader.<ClientModInitializer>entrypoints(mods, "client").forEach(ClientModInitializer::onInitializeClient);
        }
    }

    private static <T> List<T> entrypoints(List<Mod> mods, String key) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (Mod mod : mods) {
            for (String name : mod.entrypoints.getOrDefault(key, List.of())) {
                // Each entrypoint must name a class with a public no-argument constructor; Fabric
                // also accepts method and field references.
                entrypoints.add((T) Class.forName(name).getConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    @Override public String getName() { return "Loader stand-in"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name.replace('/', '.')).accept(node, readerFlags);
        return node;
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
