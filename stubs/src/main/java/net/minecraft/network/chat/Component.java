// Stand-in for Minecraft's Component and MutableComponent.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;
    public final Set<ChatFormatting> formats = EnumSet.noneOf(ChatFormatting.class);

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public Component m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public String getString() {
        // Only translatable text is looked up, in the files loadLanguage has read, and its
        // arguments go through String.format; the game reads from the active language instead.
        String pattern = args == null ? null : LANG.get(text);
        if (pattern == null) { return text; }
        return String.format(pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    public static void loadLanguage(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class).forEach(LANG::put);
        }
    }
}
