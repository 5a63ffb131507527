/*
 * Wraps a single market data snapshot as a serializable structure bean. The snapshot has an isSet
 * flag that only its setter raises and that toString consults, while equals and hashCode compare
 * the snapshot value itself. clone gives the copy its own snapshot, and createDefault fills one
 * in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class OrchestrationContextBean extends AbstractStructure implements OrchestrationContext {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrchestrationContextBean clone() {
		// The snapshot is copied through its own clone(), so the copy does not share it with the
		// original.
		OrchestrationContextBean cloned = (OrchestrationContextBean) super.clone();
		if (marketDataSnapshot != null) {
			cloned.setMarketDataSnapshot(marketDataSnapshot.clone());
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Any OrchestrationContext implementation may compare equal; its snapshot is read through
		// the getter, and the isSet flag is ignored.
		if (!(obj instanceof OrchestrationContext)) {
			return false;
		}

		OrchestrationContext other = (OrchestrationContext) obj;

		// compare field "marketDataSnapshot"
		if (this.marketDataSnapshot == null) {
			if (other.getMarketDataSnapshot() != null) {
				return false;
			}
		}
		else {
			if (!this.marketDataSnapshot.equals(other.getMarketDataSnapshot())) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		result += super.hashCode();

		if (this.marketDataSnapshot != null) {
			result += this.marketDataSnapshot.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(OrchestrationContext orchestrationContext) {
		StringBuilder sb = new StringBuilder();
		final char SEPARATOR = '|';
		sb.append('[');
		sb.append(orchestrationContext.getClass().getSimpleName());
		sb.append(SEPARATOR);

		boolean first = true;

		// print field "marketDataSnapshot"
		if (orchestrationContext.isSetMarketDataSnapshot()) {
			if (!first) sb.append(", ");
			sb.append("marketDataSnapshot");
			sb.append(": ");
			sb.append(orchestrationContext.getMarketDataSnapshot());
			first = false;
		}


		sb.append(customFieldsToString(orchestrationContext.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetMarketDataSnapshot() {
		return isSetMarketDataSnapshot;
	}
	protected MarketDataSnapshot marketDataSnapshot = null;
	protected boolean isSetMarketDataSnapshot;

	/**
	 * Returns null until a snapshot is set; nothing is created on demand.
	 */
	@Override
	public MarketDataSnapshot getMarketDataSnapshot() {
		return marketDataSnapshot;
	}

	@Override
	public void setMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot) {
		this.marketDataSnapshot = marketDataSnapshot;
		isSetMarketDataSnapshot = true;
	}

	@Override
	public short getCodecType() {
		// Matches OrchestrationContext_CODEC_TYPE, which is 0x6d.
		return 109;
	}

	/**
	 * Starts with a default snapshot, so isSetMarketDataSnapshot is already true on the result.
	 */
	public static OrchestrationContextBean createDefault() {
		OrchestrationContextBean value = new OrchestrationContextBean();
		value.setMarketDataSnapshot(MarketDataSnapshotBean.createDefault());
		return value;
	}

}
