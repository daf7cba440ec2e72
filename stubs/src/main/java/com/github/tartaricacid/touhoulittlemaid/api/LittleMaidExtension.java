// Stand-in for TLM's @LittleMaidExtension.
package com.github.tartaricacid.touhoulittlemaid.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LittleMaidExtension {
}
