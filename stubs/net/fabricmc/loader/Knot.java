// Stand-in for Fabric Loader's Knot: reads fabric.mod.json, applies its mixin configs with sponge-mixin, calls the main entrypoints, starts the server.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Knot extends ClassLoader {
	// Libraries come from the parent; the game, Fabric API and mods are defined here, transformed
	private static final List<String> PARENT_FIRST = List.of("java", "jdk.", "sun.", "com.sun.", "org.", "com.google.", "net.fabricmc.loader.");
	private static final ClassLoader PARENT = Knot.class.getClassLoader();
	private static final Knot LOADER = new Knot();
	private static IMixinTransformer transformer;

	private Knot() { super(PARENT); }

	public static void main(String[] args) throws Exception {
		// Only the first fabric.mod.json the parent loader finds is read, whereas Fabric Loader
		// reads the metadata of every mod present.
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Only main entrypoints run, each built with its public no-argument constructor; Fabric
		// Loader also runs server entrypoints.
		for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			Object initializer = LOADER.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
			initializer.getClass().getMethod("onInitialize").invoke(initializer);
		}
		LOADER.loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (PARENT_FIRST.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	private static byte[] readClass(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

		@Override
		public void offer(IMixinInternal internal) {
			super.offer(internal);
			if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		}

		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
		/**
		 * The transform flag is ignored and the node always holds the untransformed bytes, whereas
		 * Fabric Loader's mixin service can run its transformers first.
		 */
		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(readClass(name.replace('/', '.'))).accept(node, flags);
			return node;
		}
	}

	public static final class Properties implements IGlobalPropertyService {
		private final Map<String, Object> values = new HashMap<>();

		public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
		public void setProperty(IPropertyKey key, Object value) { values.put(key.toString(), value); }
		@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) values.get(key.toString()); }
		@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(key.toString(), fallback); }
		public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(values.get(key.toString()), fallback); }
	}
}
