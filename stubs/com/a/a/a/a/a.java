// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.a;

import java.lang.reflect.Type;

public class a<T> {
	public static a<?> a(Type type) {
		return null;
	}

	public final Class<? super T> a() {
		return null;
	}

	public final Type b() {
		return null;
	}
}
