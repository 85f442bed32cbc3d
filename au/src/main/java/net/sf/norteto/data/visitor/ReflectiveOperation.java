package net.sf.norteto.data.visitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * An operation that use reflection to determine the method to execute and
 * the parameters to pass.
 * 
 *
 * @param <T> the type to invoke the operation on
 */
public class ReflectiveOperation<T,R> implements Operation {

    private T target;
    
    private ResultPolicy<R> resultPolicy;
    
    @Override
    public void visit(Visitor visitor) {
        
        // These steps must run in this order. The chosen method fixes how many operands are taken,
        // and its return type decides whether a result is stored.
        Method method = determineMethod();
        Object[] params = determineParams(method, visitor);
        Object result = invokeMethod(method, params);
        storeResult(method, result, visitor);
    }

    /**
     * Use the result policy to store the result in an implementation specific way.
     * 
     * @param method the method which may or may not have a result.
     * @param result the result to store.
     * @param visitor the visitor which holds the context.
     */
    @SuppressWarnings("unchecked")
    private void storeResult(Method method, Object result, Visitor visitor) {
        
        if (method.getReturnType() != void.class) {
            
            // Void methods are skipped, so the policy is never called with null for them. A
            // non-void method that returns null still reaches the policy.
            resultPolicy.result(visitor, (R) result);
        }
    }

    /**
     * Invoke the method on the target with the parameters required for the method.
     * 
     * @param method the method to invoke (even if it is defined in a super class).
     * @param params the parameters required for the invocation.
     * @return the result of the method.
     */
    private Object invokeMethod(Method method, Object[] params) {
        
        try {
            // Checked reflection failures are rethrown unchecked, with the original exception kept
            // as the cause.
            return method.invoke(target, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(String.format("Illegal access to method %s on the class %s",
                            method.getName(), target, this.getClass().getName()), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(String.format("Invocation issue on method %s on the class %s",
                            method.getName(), target, this.getClass().getName()), e);
        }
        
    }

    /**
     * Determine the parameters for the method using the operands.
     * 
     * @param method the method defining the parameters required, if any.
     * @param visitor the visitor holding the operands.
     * @return the parameters required for the method.
     */
    private Object[] determineParams(Method method, Visitor visitor) {
        
        Class[] paramTypes = method.getParameterTypes();
        
        if (paramTypes.length == 0) {
            return new Object[0];
        }
        
        Object[] operands = visitor.getOperands();
        // The first operands are used in order, and any extra operands are ignored. For example, a
        // 2-parameter method with 3 operands receives operands 0 and 1. No type check is done
        // here, so a mismatch fails inside invoke.
        if (paramTypes.length > operands.length) {
            throw new RuntimeException(String.format("The number of parameters %s is greater than the number of " +
                                "operands %s", Integer.valueOf(paramTypes.length), Integer.valueOf(operands.length)));
        }
        
        Object[] params = new Object[paramTypes.length];
        System.arraycopy(operands, 0, params, 0, params.length);
        return params;
    }

    /**
     * Determine the method by searching for a public method which does NOT start
     * with get, set or is pattern (which may be many).
     * 
     * @return the method to perform the operation on the target.
     */
    private Method determineMethod() {

        // getMethods returns public methods only, including inherited ones; those of Object are
        // skipped. The first name that does not start with get, set or is wins, so the target
        // should expose exactly one such operation.
        Method[] methods = target.getClass().getMethods();
        
        for (Method method : methods) {
            
            if (Modifier.isPublic(method.getModifiers()) && method.getDeclaringClass() != Object.class)  {
                
                String name = method.getName();
                
                // Names that merely begin with these letters, such as "issue" or "settle", are
                // also excluded.
                if (!name.startsWith("get") && !name.startsWith("set") && !name.startsWith("is")) {  
                    
                    return method;
                    
                } 
            } 
        }

        // The message names the target itself, using its toString.
        throw new RuntimeException(String.format("The class %s does not have an operation method",
                        target, this.getClass().getName()));
    }

    /**
     * @param target the target to set
     */
    public void setTarget(T target) {
        this.target = target;
    }

    /**
     * @param resultPolicy the resultPolicy to set
     */
    public void setResultPolicy(ResultPolicy<R> resultPolicy) {
        this.resultPolicy = resultPolicy;
    }
}
