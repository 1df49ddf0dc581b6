/*
 * A one-argument function object for f41: invoke casts the argument to Number and passes its Int
 * value; name, owner and signature describe the target.
 */
package unnamed

import ar.zalvilin.core.util.f41

object CommonUtilsF41Reference : FunctionReferenceBase(1), UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any = f41((p1 as Number).toInt())

    override val name: String get() = "f41"

    override fun getOwner(): KClassRef = ReflectionFactory.getOrCreateKotlinPackage(Class.forName("ar.zalvilin.core.util.CommonUtilsKt"), "core_release")

    override fun getSignature(): String = "f41(I)I"
}
