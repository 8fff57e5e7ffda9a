package com.a.a.a.d.a;

import java.io.IOException;
import java.lang.reflect.Field;

final class ay extends ba {

	final ax f;
	final com.a.a.a.x b;
	final Field c;
	final com.a.a.a.a.a d;
	final boolean e;
	final com.a.a.a.m<?> a;


	ay(final ax owner,
			final String fieldName, final boolean serialized
			, final boolean deserialized, final com.a.a.a.x context
			, final Field field, final com.a.a.a.a.a typeToken, final boolean skipNull) {
		super(fieldName, serialized, deserialized);
		this.f = owner;
		this.b = context;
		this.c = field;
		this.d = typeToken;
		this.e = skipNull;
		com.a.a.a.b.c annotation = field.getAnnotation(com.a.a.a.b.c.class);
		com.a.a.a.m<?> adapter = null;
		if(annotation != null)
        {
            adapter = an.a(this.f.a_3, context, typeToken, annotation);
        }
        if (adapter == null) {
			adapter = context.a(typeToken);
        }
        a = adapter;
	}

	@Override
	final void a(com.a.a.a.c.a reader, Object instance) throws IllegalAccessException
    {
        Object obj = a.a(reader);
        if (obj != null || !e) {
			c.set(instance, obj);
        }
    }

	@Override
	final void a(com.a.a.a.c.d writer, Object value) throws IOException, IllegalAccessException
    {
        Object obj = c.get(value);
		bf tmpCtx = new bf(b, a, d.b());
		tmpCtx.a(writer, obj);
	}

	@Override
	public final boolean a(Object value) throws IllegalAccessException {
		return this.h && this.c.get(value) != value;
	}

}
