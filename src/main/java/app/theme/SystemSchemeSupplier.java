package app.theme;

import h1.q1_2;

import vb.p_2;

// Default value of the extended colors composition local
final class SystemSchemeSupplier extends p_2 implements ub.a_2 {
    public static final SystemSchemeSupplier INSTANCE = new SystemSchemeSupplier();
    
    SystemSchemeSupplier() {
        super(0);
    }
    
    @Override
    public final ExtendedColors c() {
        return new ExtendedColors(q1_2.b.e(), q1_2.b.e(), null);
    }
}
