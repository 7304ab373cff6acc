package unnamed;

public class Names {
    // The JVM signature of the method as a member of target ("a/b/C.m(I)V"), or null when the
    // method lacks one of the required modifier flags.
    public static String build(MethodWrapper wrapper, Class target, int flags) {
        if ((wrapper.method.getModifiers() & flags) != flags) {
            return null;
        }
        StringBuilder builder = new StringBuilder(target.getName().replace('.', '/'))
                .append('.').append(wrapper.method.getName()).append('(');
        for (Class type : wrapper.method.getParameterTypes()) {
            builder.append(TypeMapper.descriptor(type));
        }
        return builder.append(')').append(TypeMapper.descriptor(wrapper.method.getReturnType())).toString();
    }
}
