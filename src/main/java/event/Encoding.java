/*
 * Value object wrapping a non-null encoding name; equality and hash depend only on the name, so
 * two instances with the same name work as the same map key.
 */
package event;

import app.task.Utils;

/**
 * 编码格式类 — 表示编码名称.
 */
public final class Encoding {

    public final String name;

    public Encoding(String name) {

        if (name == null) {

            throw new NullPointerException("name is null");

        }

        this.name = name;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {return true;}
        if (!(obj instanceof Encoding)) {return false;}
        return this.name.equals(((Encoding) obj).name);

    }

    @Override
    public final int hashCode() {

        // XOR with a fixed constant still gives equal names equal hashes.
        return this.name.hashCode() ^ 0xf4243;

    }

    @Override
    public final String toString() {

        return Utils.appendTwoStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");

    }
}
