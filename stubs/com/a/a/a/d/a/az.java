// Stand-in for part of an obfuscated JSON binding library (com.a.a.a), which no registry serves:
// only what com/a/a/a/d/a/ax.java and ay.java call. Nothing in the app runs them.
package com.a.a.a.d.a;

import java.util.Map;

final class az<T> extends com.a.a.a.m<T> {
	az(com.a.a.a.d.g constructor, Map<String, ba> boundFields) {
	}

	@Override
	public T a(com.a.a.a.c.a reader) {
		return null;
	}
}
