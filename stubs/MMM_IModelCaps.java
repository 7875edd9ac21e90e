// Stand-in for the host's interface through which a model asks its entity for a value by number,
// not the host's own code. The host hands an implementation in through the model's modelCaps.
public interface MMM_IModelCaps {

	public Object getCapsValue(int pIndex, Object... pArg);

	public float getCapsValueFloat(int pIndex, Object... pArg);

}
